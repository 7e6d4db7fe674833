/*
 * Adds nothing to the shared binding, so a view bound this way shows only a comic's thumbnail and
 * title.
 */
package com.bravetia.test.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class SingleComicItemBindingImpl extends ComicEntityBinding {
  public SingleComicItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
