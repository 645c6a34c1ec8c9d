package report;

import com.hq.vpn.presentation.vpn.report.VpnReportFragment;

/**
 * Fills VpnReportFragment's localizer. The graph's fragment component (app.injection.FragmentInjectorImpl, through AppComponentBase)
 * implements it; the fragment's Hilt base casts generatedComponent() to this and calls it once.
 */
public interface ReportInjector {
    void injectVpnReport(VpnReportFragment fragment);
}
