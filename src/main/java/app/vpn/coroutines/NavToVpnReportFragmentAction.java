/*
 * Navigation action to the report screen carrying one ReportUI object. getArguments picks the
 * storage method at run time: Parcelable if ReportUI implements it, otherwise Serializable, and it
 * throws if the type is neither. equals and hashCode delegate to the report and handle a null
 * report.
 */
package app.vpn.coroutines;

import android.os.Bundle;
import android.os.Parcelable;

import com.hq.vpn.R;
import com.hq.vpn.model.ReportUI;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavToVpnReportFragmentAction implements NavDirections {
   public final ReportUI report;

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("NavToVpnReportFragment(report=");
      builder.append(this.report);
      builder.append(')');
      return builder.toString();
   }

   public NavToVpnReportFragmentAction(ReportUI report) {
      this.report = report;
   }

   @Override
   public int getActionId() {
      return R.id.navToVpnReportFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Parcelable is checked first, so a type that implements both interfaces is stored as a
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(ReportUI.class)) {
         bundle.putParcelable("report", (Parcelable)this.report);
      } else {
         // If ReportUI implements neither interface, an UnsupportedOperationException naming the
         // class is thrown when the arguments are built, not at construction.
         if (!Serializable.class.isAssignableFrom(ReportUI.class)) {
            String className = ReportUI.class.getName();
            throw new UnsupportedOperationException(className + " must implement Parcelable or Serializable or must be an Enum.");
         }
         bundle.putSerializable("report", (Serializable)(Object)this.report);
      }
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof NavToVpnReportFragmentAction)) {
            return false;
         }

         NavToVpnReportFragmentAction target = (NavToVpnReportFragmentAction)other;
         // Uses ReportUI.equals and treats two null reports as equal.
         if (!Intrinsics.areEqual((Object)this.report, (Object)target.report)) {
            return false;
         }
      }

      return true;
   }

  @Override
  public int hashCode() {
      ReportUI currentReport = this.report;
      int result;
    // A null report hashes to 0.
    if (currentReport== null) {
       result=0;
    } else {
       result = currentReport.hashCode();
    }

      return result;
   }
}
