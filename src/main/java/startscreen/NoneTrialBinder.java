/*
 * Turns the inflated root view of the no-trial dialog into a NoneTrialBinding; NoneTrialFragment
 * hands this function out as its binding inflater. Each required child is looked up by id in a
 * fixed order, and the first missing one stops the bind with a NullPointerException naming that
 * id's resource name. The root itself is cast to FrameLayout. The single INSTANCE is shared by
 * every fragment.
 */
package startscreen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.hq.vpn.R;

import app.ui.binding.NoneTrialBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class NoneTrialBinder extends FunctionReferenceImpl implements Function1 {
   public static final NoneTrialBinder INSTANCE = new NoneTrialBinder();

   public NoneTrialBinder() {
      // Describes the referenced bind function for Kotlin's function-reference machinery: arity 1,
      // owner class, name and JVM signature; the actual binding work lives in invoke.
      super(1, NoneTrialBinding.class, "bind", "bind(Landroid/view/View;)Lcom/hq/vpn/databinding/NoneTrialDialogFragmentBinding;", 0);
   }

   @Override
   public final Object invoke(Object o) {
      View view = (View) o;
      // A null view fails here, before any child lookup.
      Intrinsics.checkNotNullParameter(view, "p0");
      // findChildViewById searches the view's descendants for the id; a null result means the
      // inflated layout lacks that view.
      MaterialButton btnBack = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btnBack);
      if (btnBack == null) {
         String resourceName = view.getResources().getResourceName(R.id.btnBack);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         MaterialButton btnBuy = (MaterialButton)ViewBindings.findChildViewById(view, R.id.btnBuy);
         if (btnBuy == null) {
            String resourceName = view.getResources().getResourceName(R.id.btnBuy);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         } else {
            ImageButton btnClose = (ImageButton)ViewBindings.findChildViewById(view, R.id.btnClose);
            if (btnClose == null) {
               String resourceName = view.getResources().getResourceName(R.id.btnClose);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else if ((LinearLayout)ViewBindings.findChildViewById(view, R.id.llError) == null) {
               String resourceName = view.getResources().getResourceName(R.id.llError);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
               TextView tvText = (TextView)ViewBindings.findChildViewById(view, R.id.tvText);
               if (tvText == null) {
                  String resourceName = view.getResources().getResourceName(R.id.tvText);
                  throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
               } else {
                  TextView tvTitle = (TextView)ViewBindings.findChildViewById(view, R.id.tvTitle);
                  if (tvTitle == null) {
                     String resourceName = view.getResources().getResourceName(R.id.tvTitle);
                     throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                  } else {
                     // The lookup order decides which id is reported: if both btnBuy and tvTitle
                     // are missing, the error names btnBuy because it is checked first. A root
                     // that is not a FrameLayout fails here with ClassCastException.
                     return new NoneTrialBinding((FrameLayout)view, btnBack, btnBuy, btnClose, tvText, tvTitle);
                  }
               }
            }
         }
      }
   }
}
