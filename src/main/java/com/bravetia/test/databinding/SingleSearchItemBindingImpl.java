/*
 * Adds nothing to the shared binding; a single_search_item view bound to it shows only the
 * thumbnail and title.
 */
package com.bravetia.test.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SingleSearchItemBindingImpl extends ComicEntityBinding {
  public SingleSearchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
