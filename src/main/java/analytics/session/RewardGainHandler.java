/*
 * Formats the cents of a reward event with one shared DecimalFormat that does not depend on
 * locale. The result is returned as a "REWARD_GAIN" plain event in a one-element mutable list.
 */
package analytics.session;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class RewardGainHandler extends EventHandler {
    public final DecimalFormat format;

    @Override
    public final Object handle(v4.TrackedEvent event, kotlin.coroutines.Continuation continuation) {
        v4.RewardGainEvent rewardEvent = (v4.RewardGainEvent) event;
        ArrayList arrayList = new ArrayList();
        // For example, 12.345678 becomes "12.3457" and 5.0 becomes "5".
        String formatted = format.format(rewardEvent.cents);
        Intrinsics.checkNotNullExpressionValue(formatted, "df.format(event.cents)");
        arrayList.add(new PlainEvent("REWARD_GAIN", formatted));
        return arrayList;
    }

    public RewardGainHandler() {
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
        // English symbols with '.' as the separator keep the output the same under every device
        // locale.
        decimalFormatSymbols.setDecimalSeparator('.');
        // The pattern gives no grouping, at least one integer digit and up to four fraction
        // digits, with trailing zeros dropped.
        DecimalFormat decimalFormat = new DecimalFormat("###0.####", decimalFormatSymbols);
        // Set explicitly because DecimalFormat rounds HALF_EVEN by default.
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        this.format = decimalFormat;
    }
}
