/*
 * Extends the shared comic binding with the details screen's extra views: after the base class
 * writes the thumbnail and title, it picks the filled or empty favourite icon from isFavorite and
 * sets the description.
 */
package com.bravetia.test.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bravetia.test.R;

public class FragmentDetailsBindingImpl extends ComicEntityBinding {
  public final ImageView imgFavorite;

  public final TextView txtDescription;

  public final Button btnRead;

  public FragmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    imgFavorite = root.findViewById(R.id.imgFavorite);
    txtDescription = root.findViewById(R.id.txtDescription);
    btnRead = root.findViewById(R.id.btnRead);
  }

  @Override
  protected void executeBindings() {
    // The base call clears the dirty flag and fills the shared views; without it those views stay
    // blank.
    super.executeBindings();
    if (getData() != null) {
      imgFavorite.setImageResource(getData().isFavorite() ? R.drawable.ic_selected_favorite : R.drawable.ic_favorite);
      txtDescription.setText(getData().getDescription());
    }
  }
}
