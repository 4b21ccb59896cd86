package app.ui2

import com.lanroria.promusica.models.Report
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import reports.ReportViewModel

/** A report card's action: kind 0 resolves the report, kind 1 dismisses it; then [onDone] runs. */
class ReportActionLambda(@JvmField val kind: Int) : () -> Unit {
    lateinit var scope: CoroutineScope
    lateinit var viewModel: ReportViewModel
    lateinit var report: Report
    lateinit var onDone: Function0<*>

    /**
     * All four properties must be set before the first call. Any kind other than 0 dismisses the
     * report. onDone runs after the view model call returns.
     */
    override fun invoke() {
        scope.launch {
            if (kind == 0) viewModel.resolve(report) else viewModel.dismiss(report)
            onDone()
        }
    }
}
