/*
 * Inflates fragment_comic without a parent and keeps, each found by id under the root, the
 * reader's page image, the imgBack and imgNext buttons, the current and total page labels and the
 * privacy link.
 */
package com.bravetia.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.bravetia.test.R;

public final class FragmentComicBinding implements ViewBinding {
  private final View rootView;

  public final ImageView imgComic;

  public final Button imgBack;

  public final TextView txtCurrentPage;

  public final TextView txtTotalPages;

  public final Button imgNext;

  public final TextView txtPrivacyPolicy;

  private FragmentComicBinding(View rootView) {
    this.rootView = rootView;
    // Each lookup returns null when the layout lacks that id, so a renamed id shows up only as a
    // null field on first use.
    imgComic = rootView.findViewById(R.id.imgComic);
    imgBack = rootView.findViewById(R.id.imgBack);
    txtCurrentPage = rootView.findViewById(R.id.txtCurrentPage);
    txtTotalPages = rootView.findViewById(R.id.txtTotalPages);
    imgNext = rootView.findViewById(R.id.imgNext);
    txtPrivacyPolicy = rootView.findViewById(R.id.txtPrivacyPolicy);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentComicBinding inflate(LayoutInflater inflater) {
    return new FragmentComicBinding((View) inflater.inflate(R.layout.fragment_comic, null, false));
  }
}
