package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads; Android's tools generate it per app.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bravetia.test.DataBinderMapperImpl());
  }
}
