/*
 * Holds one ComicEntity and copies its thumbnail resource and title into two views whenever a
 * rebind runs. setData, or setVariable with BR.data, stores the entity and calls invalidateAll,
 * which sets the dirty flag and asks the base class to schedule a rebind; executeBindings then
 * clears the flag and writes the views. Subclasses extend executeBindings to fill more views from
 * the same entity.
 */
package com.bravetia.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravetia.test.BR;
import com.bravetia.test.R;
import com.bravetia.test.room.entity.ComicEntity;

/**
 * What the three data-binding layouts share: the variable data, a ComicEntity, shown as its
 * thumbnail and title.
 */
public abstract class ComicEntityBinding extends ViewDataBinding {
  public final ImageView imgThumbnail;

  public final TextView txtTitle;

  private ComicEntity data;

  /**
   * True from invalidateAll until executeBindings runs; hasPendingBindings reports it.
   */
  private boolean dirty;

  ComicEntityBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    imgThumbnail = root.findViewById(R.id.imgThumbnail);
    txtTitle = root.findViewById(R.id.txtTitle);
    setRootTag(root);
    // The first rebind runs even before any data is set, and then leaves the views untouched
    // because data is still null.
    invalidateAll();
  }

  public ComicEntity getData() {
    return data;
  }

  public void setData(ComicEntity data) {
    this.data = data;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Any other id returns false, telling the caller that this binding has no such variable.
    if (variableId != BR.data) {
      return false;
    }
    setData((ComicEntity) value);
    return true;
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base class is built with 0 observable fields, so no field change ever arrives to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    dirty = false;
    // With no data, the views keep whatever they showed before.
    if (data != null) {
      imgThumbnail.setImageResource(data.getThumbnail());
      txtTitle.setText(data.getTitle());
    }
  }
}
