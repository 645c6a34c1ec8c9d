/*
 * Navigation action to the FAQ screen carrying one SectionUI argument under the key section, with
 * equality and hashing based only on that section.
 */
package faq;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.hq.vpn.R;
import com.hq.vpn.model.faq.SectionUI;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NavToFaqFragmentDirection implements NavDirections {
    public final SectionUI section;

    public NavToFaqFragmentDirection(SectionUI section) {
        this.section = section;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The check is on the SectionUI class, not the instance, so every call takes the same
        // branch; Parcelable is preferred when the class is both Parcelable and Serializable.
        if (Parcelable.class.isAssignableFrom(SectionUI.class)) {
            result.putParcelable("section", (Parcelable) (Object) this.section);
        } else {
            if (!Serializable.class.isAssignableFrom(SectionUI.class)) {
                // Reached only when SectionUI is neither Parcelable nor Serializable, in which
                // case building the arguments fails for every instance.
                throw new UnsupportedOperationException(SectionUI.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            result.putSerializable("section", (Serializable) (Object) this.section);
        }

        return result;
    }

    @Override
    public final int getActionId() {
        // The action id is a constant, so it plays no part in equals or hashCode.
        return R.id.navToFaqFragment;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NavToFaqFragment(");
        builder.append("section");
        builder.append('=');
        builder.append(this.section);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // A null section hashes to 0, which matches equals, where Intrinsics.areEqual treats two
        // null sections as equal.
        return this.section == null ? 0 : this.section.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavToFaqFragmentDirection)) {
            return false;
        } else {
            NavToFaqFragmentDirection that = (NavToFaqFragmentDirection) other;
            if (!Intrinsics.areEqual(this.section, that.section)) {
                return false;
            }

            return true;
        }
    }
}
