/*
 * Binds the icon and badge views of the app layout. inflate creates the layout and attaches it
 * only on request, then bind checks that both children exist before building the holder.
 */
package base.vpn.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.vpn.presentation.R;

/**
 * Binding for R.layout.view_app, one app offered after connecting: its icon and the explicit-
 * content badge.
 */
public final class ViewAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvCensored;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ViewAppBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivImage,
      @NonNull TextView tvCensored) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCensored = tvCensored;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent provide layout parameters, while addView,
    // done only on request, does the attaching. Passing attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.view_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is looked up first, so when both views are absent the error names ivImage.
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvCensored;
      TextView tvCensored = ViewBindings.findChildViewById(rootView, id);
      if (tvCensored == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ViewAppBinding((LinearLayout) rootView, ivImage, tvCensored);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
