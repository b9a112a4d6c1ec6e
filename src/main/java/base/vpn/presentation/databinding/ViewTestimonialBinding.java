/*
 * Binds the testimonial layout's fourteen named views into the custom view that hosts them. The
 * layout is a merge, so inflate adds its children straight into the given parent, and bind then
 * searches that parent. The binding therefore shares its root with the host view. bind looks the
 * views up in a fixed order and throws on the first one that is absent.
 */
package base.vpn.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import base.vpn.presentation.R;

import java.util.Objects;

/**
 * Binding for the <merge> layout R.layout.view_testimonial. It owns no root: the views are inflated
 * into the TestimonialView passed as parent, and getRoot returns that parent.
 */
public final class ViewTestimonialBinding implements ViewBinding {
  /**
   * This is the host view passed to inflate or bind, not a view this binding created. getRoot
   * returns it as is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivCommentArrow;

  /**
   * The five stars are separate fields, each with its own id, so code that changes them must touch
   * all five.
   */
  @NonNull
  public final AppCompatImageView ivStar1;

  @NonNull
  public final AppCompatImageView ivStar2;

  @NonNull
  public final AppCompatImageView ivStar3;

  @NonNull
  public final AppCompatImageView ivStar4;

  @NonNull
  public final AppCompatImageView ivStar5;

  @NonNull
  public final AppCompatImageView ivUser;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final LinearLayout vgBubble;

  @NonNull
  public final LinearLayout vgPerson;

  @NonNull
  public final LinearLayout vgStars;

  /**
   * Private, so bind is the only caller. It passes all fourteen views only after each was found,
   * so none is ever null.
   */
  private ViewTestimonialBinding(@NonNull View rootView, @NonNull AppCompatImageView ivCommentArrow,
      @NonNull AppCompatImageView ivStar1, @NonNull AppCompatImageView ivStar2,
      @NonNull AppCompatImageView ivStar3, @NonNull AppCompatImageView ivStar4,
      @NonNull AppCompatImageView ivStar5, @NonNull AppCompatImageView ivUser,
      @NonNull TextView tvComment, @NonNull TextView tvRating, @NonNull TextView tvTitle,
      @NonNull TextView tvUser, @NonNull LinearLayout vgBubble, @NonNull LinearLayout vgPerson,
      @NonNull LinearLayout vgStars) {
    this.rootView = rootView;
    this.ivCommentArrow = ivCommentArrow;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivUser = ivUser;
    this.tvComment = tvComment;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.vgBubble = vgBubble;
    this.vgPerson = vgPerson;
    this.vgStars = vgStars;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTestimonialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A <merge> layout: its views go straight into parent, which becomes the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate call attaches by default, so the merge children become
    // the parent's own children. The returned view is not needed.
    inflater.inflate(R.layout.view_testimonial, parent);
    // bind receives the parent itself, which is why rootView is a plain View and is never cast.
    return bind(parent);
  }

  @NonNull
  public static ViewTestimonialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If ivCommentArrow and tvUser are both
      // gone, the message names ivCommentArrow.
      id = R.id.ivCommentArrow;
      AppCompatImageView ivCommentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentArrow == null) {
        break missingId;
      }

      // The stars are checked in order from 1 to 5. If ivStar1 and ivStar2 are present and ivStar3
      // is missing, the error reports ivStar3.
      id = R.id.ivStar1;
      AppCompatImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.ivStar2;
      AppCompatImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.ivStar3;
      AppCompatImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.ivStar4;
      AppCompatImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.ivStar5;
      AppCompatImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.ivUser;
      AppCompatImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.vgBubble;
      // Each view is cast to its field type on assignment. A view of another class under this id
      // therefore throws ClassCastException instead of breaking to the error.
      LinearLayout vgBubble = ViewBindings.findChildViewById(rootView, id);
      if (vgBubble == null) {
        break missingId;
      }

      id = R.id.vgPerson;
      LinearLayout vgPerson = ViewBindings.findChildViewById(rootView, id);
      if (vgPerson == null) {
        break missingId;
      }

      id = R.id.vgStars;
      LinearLayout vgStars = ViewBindings.findChildViewById(rootView, id);
      if (vgStars == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded.
      return new ViewTestimonialBinding(rootView, ivCommentArrow, ivStar1, ivStar2, ivStar3,
          ivStar4, ivStar5, ivUser, tvComment, tvRating, tvTitle, tvUser, vgBubble, vgPerson,
          vgStars);
    }
    // getResourceName turns the numeric id into its package-qualified name, such as
    // package:id/vgStars, for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
