/*
 * Immutable state of the premium purchase screen, with value equality, hashing and a readable
 * toString over its seven fields. Reducers derive new states through copy$default, whose bit mask
 * chooses per field between the old value and the passed one. Only selectedProduct may be null:
 * products, email and error are checked on every construction. The no-argument constructor starts
 * from an empty list, no selection, empty strings and false flags.
 */
package premium;


import kotlin.jvm.internal.DefaultConstructorMarker;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import models.PremiumProduct;

import app.jalrinia.StringBuilderHelper;

public final class PremiumUiState {

    public final boolean buying;

    public final String email;

    public final String error;
    public final boolean loading;

    public final List<PremiumProduct> products;
    public final boolean showEmailForm;
    public final PremiumProduct selectedProduct;

    /**
     * Mask bits, low to high: 1 products, 2 selectedProduct, 4 showEmailForm, 8 email, 16 loading,
     * 32 buying, 64 error; a set bit keeps the state's value and a clear bit takes the argument.
     * Example: 125 clears only bit 2, so SelectProductReducer's copy changes only selectedProduct.
     */
    public static PremiumUiState copy$default(
            PremiumUiState premiumUiState,
            List list,
            PremiumProduct premiumProduct,
            boolean z,
            String str,
            boolean z2,
            boolean z3,
            String str2,
            int i
    ) {
        if ((i & 1) != 0) {
            list = premiumUiState.products;
        }
        List products = list;
        if ((i & 2) != 0) {
            premiumProduct = premiumUiState.selectedProduct;
        }
        PremiumProduct selectedProduct = premiumProduct;
        boolean showEmailForm = (i & 4) != 0 ? premiumUiState.showEmailForm : z;
        if ((i & 8) != 0) {
            str = premiumUiState.email;
        }
        String email = str;
        boolean loading = (i & 16) != 0 ? premiumUiState.loading : z2;
        boolean buying = (i & 32) != 0 ? premiumUiState.buying : z3;
        if ((i & 64) != 0) {
            str2 = premiumUiState.error;
        }
        String error = str2;

        Objects.requireNonNull(premiumUiState);
        // A null taken through a clear bit fails here, for example mask 119 with a null email.
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(error, "error");

        // Always a new instance, even when all seven bits are set.
        return new PremiumUiState(products, selectedProduct, showEmailForm, email, loading, buying, error);
    }

    /**
     * Compares field by field in declaration order; Intrinsics.areEqual applies each object's
     * equals and also copes with a null selectedProduct.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PremiumUiState)) {
            return false;
        }

        PremiumUiState premiumUiState = (PremiumUiState) obj;

        if (!Intrinsics.areEqual(this.products, premiumUiState.products)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.selectedProduct, premiumUiState.selectedProduct)) {
            return false;
        }

        if (this.showEmailForm != premiumUiState.showEmailForm) {
            return false;
        }

        if (!Intrinsics.areEqual(this.email, premiumUiState.email)) {
            return false;
        }

        if (this.loading != premiumUiState.loading) {
            return false;
        }

        if (this.buying != premiumUiState.buying) {
            return false;
        }

        if (!Intrinsics.areEqual(this.error, premiumUiState.error)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, booleans as 1 or 0 and a null
        // selectedProduct as 0, so equal states hash equally.
        int hashCode = this.products.hashCode() * 31;
        PremiumProduct premiumProduct = this.selectedProduct;
        int hashCode2 = (hashCode + (premiumProduct == null ? 0 : premiumProduct.hashCode())) * 31;
        int i2 = this.showEmailForm ? 1 : 0;
        int combineHash = (this.email.hashCode() + (hashCode2 + i2) * 31) * 31;
        int i3 = this.loading ? 1 : 0;
        int i4 = (combineHash + i3) * 31;
        int i = this.buying ? 1 : 0;
        return this.error.hashCode() + ((i4 + i) * 31);
    }

    @Override
    public final String toString() {
        // Labelled State rather than with the class name.
        StringBuilder m = new StringBuilder("State(products=");
        m.append(this.products);
        m.append(", selectedProduct=");
        m.append(this.selectedProduct);
        m.append(", showEmailForm=");
        m.append(this.showEmailForm);
        m.append(", email=");
        m.append(this.email);
        m.append(", loading=");
        m.append(this.loading);
        m.append(", buying=");
        m.append(this.buying);
        m.append(", error=");
        return StringBuilderHelper.appendChar(m, this.error, ')');
    }

    public PremiumUiState() {
        // Delegates to the nine-argument constructor, which builds the default state whatever it
        // is passed.
        this(null, null, false, null, false, false, null, 127, null);
    }

    /**
     * z is showEmailForm, z2 is loading and z3 is buying, in that order.
     */
    public PremiumUiState(
            List<PremiumProduct> products,
            PremiumProduct selectedProduct,
            boolean z,
            String str2, boolean z2, boolean z3, String str3
    ) {
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(str2, "email");
        Intrinsics.checkNotNullParameter(str3, "error");

        this.products = products;
        this.selectedProduct = selectedProduct;
        this.showEmailForm = z;
        this.email = str2;
        this.loading = z2;
        this.buying = z3;
        this.error = str3;
    }

    /**
     * Ignores every argument, mask included, and always builds the default state: empty list, no
     * selection, empty email and error, all flags false.
     */
    public PremiumUiState(List list, PremiumProduct premiumProduct, boolean z, String str, boolean z2, boolean z3, String str2, int i, DefaultConstructorMarker l_2Var) {
        this(EmptyList.INSTANCE, null, false, "", false, false, "");
    }
}
