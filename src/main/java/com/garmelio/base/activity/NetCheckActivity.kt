/*
 * Runs a staged network diagnosis on one screen, showing each stage as a row with detail lines
 * under it and an animated percentage. One of three nested strategies supplies the row titles, the
 * percentage for each stage boundary and what to report to the shared CheckManager when a stage
 * ends. The strategy is picked once, from the login state and the enterprise id. CheckManager
 * drives the stages: onProgress turns each step result into a message line, and onComplete
 * advances the adapter and passes the finished stage to the strategy. The start button cycles
 * through start, stop and retry using the isChecking and checkFinish flags, and stopChecking
 * resets everything on each resume.
 */
package com.garmelio.base.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.dradario.network.entity.CheckBaseEntity
import com.dradario.network.entity.CheckBaseEntity.ConnectCheckResultEntity
import com.dradario.network.entity.CheckDNSEntity
import com.dradario.network.entity.CheckNavEntity
import com.dradario.network.entity.CheckNetworkEntity
import com.garmelio.base.R
import com.garmelio.base.adapter.NetCheckDetailAdapter
import com.garmelio.base.databinding.ActivityNetCheckBinding
import com.garmelio.base.entity.NetCheckItemEntity
import com.garmelio.base.ext.click
import com.garmelio.base.ext.initLinear
import com.garmelio.base.ext.string
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppSettings
import unnamed.CheckCallback
import unnamed.CheckManager

class NetCheckActivity : BaseActivity<ActivityNetCheckBinding>() {

    /**
     * Taken from the intent extra first, then the stored settings, and finally the empty string;
     * an empty id hides the enterprise label and, when not logged in, selects the strategy without
     * enterprise steps.
     */
    private val enterpriseId: String by lazy {
        intent.getStringExtra("ACTION_NET_CHECK_ENTERPRISE") ?: AppSettings.getInstance().enterpriseId ?: ""
    }
    /**
     * Read once on first access, so logging in or out while this screen is open does not change
     * the chosen strategy.
     */
    private val isLogin: Boolean by lazy { queryIsLogin() }
    private val netCheckDetailAdapter: NetCheckDetailAdapter by lazy { createNetCheckDetailAdapter() }

    /**
     * Built lazily from isLogin and enterpriseId; every strategy reads shared activity state
     * (checkManager, region, progressJob), which is why they are inner classes.
     */
    private val checkStrategy: CheckStrategy by lazy { createCheckStrategy() }
    /**
     * The strategies' getters build a new list on each access, so this cached copy is the one the
     * adapter holds for the whole screen.
     */
    private val checkItems: ArrayList<NetCheckItemEntity> by lazy { checkStrategy.checkItems }
    /**
     * Holds one more entry than checkItems: entry i is the percentage when stage i starts, and the
     * last entry (99) is where the final stage ends.
     */
    private val progressSteps: IntArray by lazy { checkStrategy.progressSteps }

    /**
     * Together with checkFinish this decides what the start button does: start, stop, or restart
     * after a finished run.
     */
    private var isChecking = false
    private var checkFinish = false
    /**
     * Set from the network stage result and passed to the DNS report in the later stage, so it
     * must survive between callbacks; cleared on stop and at the end of a run.
     */
    private var region = ""
    private val checkManager: CheckManager by lazy { CheckManager.getInstance() }
    private var checkJob: Job? = null
    /**
     * Only one animation is meant to run at a time; each strategy cancels it before starting the
     * next range.
     */
    private var progressJob: Job? = null
    private companion object {
        @Deprecated("not use")
        private const val PROGRESS_ANIMATION_DELAY = 200L
    }
    /**
     * Posts UI updates onto the main looper.
     */
    private val mainHandler by lazy { createMainHandler() }

    override fun initView() {
        setupViews()
    }

    override fun onEvent() {
        // The callback is set on the CheckManager singleton and cleared in onDestroy, so the
        // manager stops holding this activity after it is gone.
        checkManager.setCallback(object : CheckCallback {
            override fun onComplete(result: CheckBaseEntity?) {
                // An index of -1 means the adapter has no active row, so the completion is dropped
                // without advancing rows or notifying the strategy.
                val currentStep = netCheckDetailAdapter.getCheckIndex()
                if (currentStep == -1) return
                // The adapter moves to the next row before the strategy runs, so the strategy gets
                // the index of the stage that just ended, not the new one.
                netCheckDetailAdapter.finishAndAdvance()
                checkStrategy.handleCheckComplete(currentStep, result)
            }

            override fun onProgress(stepResult: CheckBaseEntity.ConnectCheckResultEntity?) {
                // Step results are detail lines for the current row; a null one is ignored.
                if (stepResult == null) return
                val timeConsuming = stepResult.timeConsuming
                val url = stepResult.url
                val statusCode = stepResult.statusCode
                val isFail = !stepResult.isSuccess
                // The navigation and server types add the URL plus the elapsed time or status code
                // to the message; the network and DNS types use fixed text.
                val msg = when(stepResult.type){
                    ConnectCheckResultEntity.TYPE_NETWORK_SUCCESS_PERMISSIONS -> {
                        getString(R.string.network_detection_net_permission_success)
                    }
                    ConnectCheckResultEntity.TYPE_NETWORK_SUCCESS_INTERNET -> {
                        getString(R.string.network_detection_net_device_success)
                    }
                    ConnectCheckResultEntity.TYPE_NETWORK_SUCCESS_CONNECT -> {
                        getString(R.string.network_detection_net_connect_success)
                    }
                    ConnectCheckResultEntity.TYPE_NETWORK_FAIL_PERMISSIONS -> {
                        getString(R.string.network_detection_net_permission_fail)
                    }
                    ConnectCheckResultEntity.TYPE_NETWORK_FAIL_INTERNET -> {
                        getString(R.string.network_detection_net_device_fail)
                    }
                    ConnectCheckResultEntity.TYPE_NETWORK_FAIL_CONNECT -> {
                        getString(R.string.network_detection_net_connect_fail)
                    }
                    ConnectCheckResultEntity.TYPE_DNS_SUCCESS_MAIN -> {
                        getString(R.string.network_detection_dns_main_success)
                    }
                    ConnectCheckResultEntity.TYPE_DNS_SUCCESS_BACKUP -> {
                        getString(R.string.network_detection_dns_sub_success)
                    }
                    ConnectCheckResultEntity.TYPE_DNS_FAIL_MAIN -> {
                        getString(R.string.network_detection_dns_main_fail)
                    }
                    ConnectCheckResultEntity.TYPE_DNS_FAIL_BACKUP -> {
                        getString(R.string.network_detection_dns_sub_fail)
                    }
                    ConnectCheckResultEntity.TYPE_NAV_SUCCESS_NORMAL -> {
                        getString(R.string.network_detection_nav_success, url, timeConsuming.toString())
                    }
                    ConnectCheckResultEntity.TYPE_NAV_SUCCESS_FALLBACK -> {
                        getString(R.string.network_detection_nav_fallback_success, url, timeConsuming.toString())
                    }
                    ConnectCheckResultEntity.TYPE_NAV_FAIL_NORMAL_DISABLED -> {
                        getString(R.string.network_detection_nav_fail_disabled, url)
                    }
                    ConnectCheckResultEntity.TYPE_NAV_FAIL_NORMAL_TIMEOUT -> {
                        getString(R.string.network_detection_nav_fail_timeout, url)
                    }
                    ConnectCheckResultEntity.TYPE_NAV_FAIL_NORMAL_STATE_CODE -> {
                        getString(R.string.network_detection_nav_fail_error, url, statusCode)
                    }
                    ConnectCheckResultEntity.TYPE_NAV_FAIL_FALLBACK_DISABLED -> {
                        getString(R.string.network_detection_nav_fallback_fail_disabled, url)
                    }
                    ConnectCheckResultEntity.TYPE_NAV_FAIL_FALLBACK_TIMEOUT -> {
                        getString(R.string.network_detection_nav_fallback_fail_timeout, url)
                    }
                    ConnectCheckResultEntity.TYPE_NAV_FAIL_FALLBACK_STATE_CODE -> {
                        getString(R.string.network_detection_nav_fallback_fail_error, url, statusCode)
                    }
                    ConnectCheckResultEntity.TYPE_SERVER_SUCCESS -> {
                        getString(R.string.network_detection_server_success, url, timeConsuming.toString())
                    }
                    ConnectCheckResultEntity.TYPE_SERVER_UNCONNECT -> {
                        getString(R.string.network_detection_server_fail_disabled, url)
                    }
                    ConnectCheckResultEntity.TYPE_SERVER_KEY -> {
                        getString(R.string.network_detection_server_fail_key, url)
                    }
                    else -> ""
                }
                // A type not listed above still adds a line, with an empty message.
                addErrorMsg(isFail, msg)
            }
        })
    }

    /**
     * Drops the alpha byte and prints the remaining RGB as six hex digits, e.g. 0xFF1A2B3C gives
     * "#1A2B3C", ready to use in an HTML font colour.
     */
    private fun getColorHex(@ColorRes colorRes: Int): String {
        return String.format("#%06X", ContextCompat.getColor(this, colorRes) and 0x00FFFFFF)
    }
    /**
     * Counts one percent per tick from start to end. For example 0 to 33 shows 1, 2, …, 33, with
     * PROGRESS_ANIMATION_DELAY between ticks; start itself is never shown.
     */
    private fun animateProgress(start: Int, end: Int) {
        // An empty range only stops any running animation and starts nothing new.
        if (start == end) {
            progressJob?.cancel()
            return
        }

        // Runs in lifecycleScope, so the loop also ends when the activity is destroyed.
        progressJob = lifecycleScope.launch {
            // Works in both directions; with end below start the value counts down by one.
            val direction = if (end > start) 1 else -1
            var currentProgress = start
            while (currentProgress != end) {
                currentProgress += direction
                updateProgressText(currentProgress)

                delay(PROGRESS_ANIMATION_DELAY)
            }
        }
    }

    /**
     * The percentage is wrapped in a font tag in the primary colour and inserted into the loading
     * string, which is parsed as HTML.
     */
    private fun updateProgressText(progress: Int) {
        mainHandler.post {
            val progressHtml = "<font color='${getColorHex(R.color.colorPrimary)}'>$progress%</font>"
            val message = getString(R.string.network_detection_loading, progressHtml)
            mBinding.tvCheckState.text = Html.fromHtml(message)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        mBinding.tvEnterprise.text = string(R.string.network_detection_enterprise, enterpriseId)
        // Hides the enterprise line when no id came from the intent or the settings.
        mBinding.tvEnterprise.visibility = if (enterpriseId.isEmpty()) View.GONE else View.VISIBLE
        mBinding.flActionBar.tvCenterTitle.text = string(R.string.network_detection_title)
        mBinding.recyclerView.initLinear(netCheckDetailAdapter)
        netCheckDetailAdapter.setNewInstance(checkItems)
        mBinding.tvStartCheckNet.click {
            // After a finished run, a press clears the old results and starts again; during a run
            // it stops; otherwise it starts.
            if (checkFinish) {
                stopChecking()
                startChecking()
                isChecking = true
                checkFinish = false
            } else if (isChecking) {
                stopChecking()
                isChecking = false
            } else {
                startChecking()
                isChecking = true
            }
        }
    }

    /**
     * The adapter is reset before the manager starts, so the first callbacks land on a fresh first
     * row.
     */
    private fun startChecking() {
        netCheckDetailAdapter.reset()
        checkStrategy.startFirstCheck()
        mBinding.tvStartCheckNet.text = string(R.string.network_detection_quit)
        mBinding.tvCheckState.text = ""
        // Animates through the first stage's range, e.g. 0 to 50 when logged in; the strategy
        // later moves to the next range when the stage completes.
        animateProgress(progressSteps.first(), progressSteps[1])
    }


    private fun addErrorMsg(isError: Boolean, msg: String) {
        // Added at once (CheckManager calls back on the main thread): a post would land after the
        // step's end, which has already moved the adapter on to the next row.
        netCheckDetailAdapter.addError(isError, msg)
        // Keeps the newest detail line visible by scrolling to the last adapter position.
        mBinding.recyclerView.smoothScrollToPosition(netCheckDetailAdapter.itemCount - 1)
    }

    /**
     * Shared by the stop button, the restart path and onResume: it stops the manager, restores the
     * ready icon and texts, clears the rows' results and cancels both jobs.
     */
    private fun stopChecking() {
        checkManager.stop()
        mBinding.iv.setImageResource(R.mipmap.net_check_icon)
        mBinding.tvCheckState.text = string(R.string.network_detection_ready)
        mBinding.tvStartCheckNet.text = string(R.string.network_detection_start)
        netCheckDetailAdapter.clearResults()
        // Re-binds the list with a refresh so the cleared results are drawn.
        mBinding.recyclerView.initLinear(netCheckDetailAdapter, needRefresh = true)
        checkJob?.cancel()
        progressJob?.cancel()
        // Leftover region data from an aborted run must not reach the next DNS report.
        region = ""
    }

    private fun showFinalResult() {
        // check state 3 marks a failed item
        val errorCount = netCheckDetailAdapter.data.count { it.checkState == 3 }
        // Posted to the main looper; checkFinish becomes true only inside this post, so the next
        // button press is treated as a restart.
        mainHandler.post {
            mBinding.iv.setImageResource(
                    if (errorCount == 0) R.mipmap.ic_net_check_success
                    else R.mipmap.ic_net_check_fail
            )
            // A run with failures shows the count in red inside the bad-result text; with no
            // failures the good-result text is shown instead.
            if (errorCount > 0) {
                val colorHex = getColorHex(R.color.color_F93A2F)
                val errorHtml = "<font color='$colorHex'>$errorCount</font>"
                val message = getString(R.string.network_detection_bad, errorHtml)
                mBinding.tvCheckState.text = Html.fromHtml(message)
            } else {
                mBinding.tvCheckState.text = string(R.string.network_detection_good)
            }
            mBinding.tvStartCheckNet.text = string(R.string.network_detection_retry)
            checkFinish = true
            region = ""
        }
    }

    /**
     * Indexes past the end fall back to the last entry; e.g. with {0, 50, 99}, step 2 and step 5
     * both give 99.
     */
    private fun getProgressForStep(step: Int): Int {
        return if (step in progressSteps.indices) progressSteps[step]
        else progressSteps.last()
    }

    override fun onDestroy() {
        super.onDestroy()
        checkManager.setCallback(null)
    }

    override fun onResume() {
        super.onResume()
        // Each time the screen resumes, any running check is stopped and the screen goes back to
        // its ready state.
        stopChecking()
    }

    override fun onSucceed(data: Any?, isSuccess: Boolean) {
        super.onSucceed(data, isSuccess)
    }


    /**
     * Logged in while the login info saved at login is still stored; logout clears it.
     */
    private fun queryIsLogin(): Boolean = AppSettings.getInstance().loginInfo != null

    private fun createNetCheckDetailAdapter(): NetCheckDetailAdapter = NetCheckDetailAdapter()

    private fun createMainHandler(): Handler = Handler(Looper.getMainLooper())

    private fun createCheckStrategy(): CheckStrategy {
        // Login takes priority: a logged-in user gets the two-stage check even when an enterprise
        // id is present.
        return when {
            isLogin -> LoggedInCheckStrategy()
            enterpriseId.isNotEmpty() ->
                PreLoginWithEnterpriseStrategy()

            else -> PreLoginWithoutEnterpriseStrategy()
        }
    }

    /**
     * Each strategy defines the rows, the progress percentages and what happens after each stage.
     * progressSteps must have exactly one more entry than checkItems, so that every stage has a
     * start and an end percentage.
     */
    interface CheckStrategy {
        fun startFirstCheck()
        fun handleCheckComplete(currentStep: Int, result: CheckBaseEntity?)
        val checkItems: ArrayList<NetCheckItemEntity>
        val progressSteps: IntArray
    }


    /**
     * Two stages: network status, then server connection. The server list comes from the stored
     * boot info rather than from a navigation stage.
     */
    inner class LoggedInCheckStrategy : CheckStrategy {
        override val checkItems: ArrayList<NetCheckItemEntity>
            get() = arrayListOf(
                NetCheckItemEntity(string(R.string.network_detection_net_connection_status)),  // 网络状态
                NetCheckItemEntity(string(R.string.network_detection_server_connection))  // 服务器连接
            )

        override fun startFirstCheck() {
            checkManager.start()
        }

        override fun handleCheckComplete(currentStep: Int, result: CheckBaseEntity?) {
            // Stops the current range so the bar jumps straight to the next stage's start, e.g.
            // from 37 to 50, even if the last animation had not finished.
            progressJob?.cancel()
            when (currentStep) {
                // 网络状态
                0 -> {
                    (result as? CheckNetworkEntity)?.let {
                        region = it.region
                        // Reported only when the result is a CheckNetworkEntity; the progress
                        // still advances even if the cast fails.
                        checkManager.reportServerList(AppSettings.getInstance().bootInfo.imServerListEntity)
                    }
                    // Animates from 50 to 99 for the server stage.
                    animateProgress(getProgressForStep(1), getProgressForStep(2))
                }
                // 服务器连接
                1 -> {
                    showFinalResult()
                }
            }
        }

        override val progressSteps: IntArray
            get() = intArrayOf(0, 50, 99)

    }
    /**
     * Three stages: network, DNS and navigation. This strategy is chosen with an empty
     * enterpriseId, so the DNS report is sent with an empty id.
     */
    inner class PreLoginWithoutEnterpriseStrategy : CheckStrategy {
        override val checkItems: ArrayList<NetCheckItemEntity>
            get() = arrayListOf(
                NetCheckItemEntity(string(R.string.network_detection_net_connection_status)),  // 网络状态
                NetCheckItemEntity(string(R.string.network_detection_domain_name_resolution)),  // DNS
                NetCheckItemEntity(string(R.string.network_detection_navigation_connection)),
            )

        override fun startFirstCheck() {
            checkManager.start()
        }

        override fun handleCheckComplete(currentStep: Int, result: CheckBaseEntity?) {
            progressJob?.cancel()
            when (currentStep) {
                // 网络检查完成
                0 -> {
                    (result as? CheckNetworkEntity)?.let {
                        region = it.region
                        // The region goes both to the manager and to the region field, which the
                        // DNS report of the next stage reads.
                        checkManager.reportRegion(it.region)
                    }
                    animateProgress(getProgressForStep(1), getProgressForStep(2))
                }
                // DNS检查完成
                1 -> {
                    (result as? CheckDNSEntity)?.let {
                        checkManager.reportDns(enterpriseId, region, it.dnsResult)
                    }
                    // getProgressForStep(3) is the last entry, 99, so the navigation stage
                    // animates from 66 to 99.
                    animateProgress(getProgressForStep(2), getProgressForStep(3))
                }
                2 -> {
                    showFinalResult()
                }
            }
        }

        override val progressSteps: IntArray
            get() = intArrayOf(0, 33, 66, 99)

    }
    /**
     * Four stages: network, DNS, navigation and server. The navigation result supplies the server
     * list for the final stage.
     */
    inner class PreLoginWithEnterpriseStrategy : CheckStrategy {

        override fun startFirstCheck() {
            checkManager.start()
        }

        override fun handleCheckComplete(currentStep: Int, result: CheckBaseEntity?) {
            progressJob?.cancel()
            when (currentStep) {
                // 网络检查完成
                0 -> {
                    (result as? CheckNetworkEntity)?.let {
                        region = it.region
                        checkManager.reportRegion(it.region)
                    }
                    animateProgress(getProgressForStep(1), getProgressForStep(2))
                }

                // DNS检查完成
                1 -> {
                    (result as? CheckDNSEntity)?.let {
                        checkManager.reportDns(enterpriseId, region, it.dnsResult)
                    }
                    animateProgress(getProgressForStep(2), getProgressForStep(3))
                }
                // 导航检查完成
                2 -> {
                    (result as? CheckNavEntity)?.let {
                        // The navigation result's server list is given to the manager before the
                        // server stage runs.
                        checkManager.reportServerList(it.navResult)
                    }
                    // Animates from 75 to 99 for the last stage.
                    animateProgress(getProgressForStep(3), getProgressForStep(4))
                }
                // 服务器检查完成
                3 -> {
                    showFinalResult()
                }
            }
        }

        override val checkItems: ArrayList<NetCheckItemEntity>
            get() = arrayListOf(
                NetCheckItemEntity(string(R.string.network_detection_net_connection_status)),  // 网络状态
                NetCheckItemEntity(string(R.string.network_detection_domain_name_resolution)),  // DNS
                NetCheckItemEntity(string(R.string.network_detection_navigation_connection)),  // 导航状态
                NetCheckItemEntity(string(R.string.network_detection_server_connection))  // 服务器连接
            )
        /**
         * Four stages share the bar in steps of 25, ending at 99, so 100 is never shown.
         */
        override val progressSteps: IntArray
            get() = intArrayOf(0, 25, 50, 75, 99)

    }
}
