/*
 * Holds six background jobs for a VpnViewModel, picked by variant, each a resumable state machine
 * that keeps its resume point in label and returns COROUTINE_SUSPENDED while waiting. Variant 0
 * refreshes the server list every thirty minutes without end; variants 1, 2 and 4 load data on
 * Dispatchers.IO; variants 3 and 5 query controller.callApi. Each job that gets a usable result
 * writes it into controller.state, a shared Subscription, through a compare-and-set loop that
 * rebuilds the copy from the latest value, so concurrent writers do not overwrite one another's
 * fields. invoke always starts a fresh copy made by create with the same variant and controller.
 */
package unnamed

import android.content.pm.PackageManager
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

class PeriodicRefresh(
    val variant: Int,
    val controller: VpnViewModel,
    continuation: CoroutineContinuation?
) : SuspendLambdaBase(2, continuation), (Any?, Any?) -> Any? {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val continuation = p2 as CoroutineContinuation
        when (variant) {
            0 -> {
                (create(continuation, p1) as PeriodicRefresh).invokeSuspend(unit)
                // the refresh loop never completes
                return COROUTINE_SUSPENDED
            }
            1 -> return (create(continuation, p1) as PeriodicRefresh).invokeSuspend(unit)
            2 -> return (create(continuation, p1) as PeriodicRefresh).invokeSuspend(unit)
            3 -> return (create(continuation, p1) as PeriodicRefresh).invokeSuspend(unit)
            4 -> return (create(continuation, p1) as PeriodicRefresh).invokeSuspend(unit)
            else -> return (create(continuation, p1) as PeriodicRefresh).invokeSuspend(unit)
        }
    }

    override fun create(continuation: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (variant) {
            // Variants 0 to 4 are kept as given and any other number becomes 5, so an unknown
            // variant runs the last branch.
            0 -> PeriodicRefresh(0, controller, continuation)
            1 -> PeriodicRefresh(1, controller, continuation)
            2 -> PeriodicRefresh(2, controller, continuation)
            3 -> PeriodicRefresh(3, controller, continuation)
            4 -> PeriodicRefresh(4, controller, continuation)
            else -> PeriodicRefresh(5, controller, continuation)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> ResultUtils.throwOnFailure(result)
                    // Resuming after a delay first runs the refresh that the delay was waiting
                    // for, then re-enters the loop.
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        controller.refreshServers()
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                while (true) {
                    label = 1
                    // 30 * 60 * 1000 = 1,800,000 ms, so each pass waits thirty minutes before
                    // refreshing, and the first refresh comes only after the first wait.
                    if (CommonUtils.delay(30L * 60 * 1000, this) === suspended) {
                        return suspended
                    }
                    // Reached only when the delay completes without suspending; otherwise the
                    // refresh runs on resume at label 1.
                    controller.refreshServers()
                }
            }

            1 -> {
                val fetched: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val task = BackgroundLoad(2, null, 0)
                        label = 1
                        // If the load suspends, the loaded version comes back as result at label
                        // 1.
                        fetched = CoroutineBuilders.withContext(Dispatchers.IO, task, this)
                        if (fetched === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        fetched = result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                val version = fetched as AppVersion?
                if (version != null) {
                    val code = version.versionCode
                    // Versions with a code of 9 or below are ignored; for example, a fetched code
                    // of 9 changes nothing.
                    if (code > 9) {
                        val state = controller.state
                        // If another writer changes state between the read and the set, the loop
                        // reads again and rebuilds updated from the fresh value.
                        do {
                            val current = state.value
                            var updated = current as Subscription
                            val update = updated.updateState
                            // known is the version that an earlier offer already carries, present
                            // only while an update is available or downloading.
                            val known: AppVersion? = if (update is UpdateAvailable) {
                                update.version
                            } else if (update is UpdateDownloading) {
                                update.version
                            } else {
                                null
                            }
                            // An idle update state always takes the new offer, whatever its
                            // version.
                            if (update is UpdateIdle) {
                                updated = Subscription.copy(updated, false, null, 0L, null, null, null, false, null, false, false, false,
                                        null, null, null, null, 0, false, null, null, null, false, null, null, null,
                                        null, false, null, UpdateAvailable(version), null, null, null, false, null, -134217729,
                                        1)
                            } else if (known != null && code > known.versionCode) {
                                // An existing offer is replaced only by a strictly higher code:
                                // with known 12, a fetched 14 becomes UpdateAvailable(14) and a
                                // fetched 12 leaves the state as it is. Any other update state is
                                // also left unchanged.
                                updated = Subscription.copy(updated, false, null, 0L, null, null, null, false, null, false, false, false,
                                        null, null, null, null, 0, false, null, null, null, false, null, null, null,
                                        null, false, null, UpdateAvailable(version), null, null, null, false, null, -134217729,
                                        1)
                            }
                        } while (!state.compareAndSet(current, updated))
                    }
                }
                return unit
            }

            2 -> {
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val packageManager: PackageManager = controller.context.packageManager
                        val packageName = controller.context.packageName
                        // The package manager and package name come from the controller's context
                        // and are handed to AppConfigWorker, which runs on Dispatchers.IO.
                        val query = AppConfigWorker(packageManager, packageName, null, 0)
                        label = 1
                        loaded = CoroutineBuilders.withContext(Dispatchers.IO, query, this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // The loaded list replaces the stored app list in full on every run.
                val apps = loaded as List<*>
                val state = controller.state
                do {
                    val value = state.value
                } while (!state.compareAndSet(value,
                        Subscription.copy(value as Subscription, false, null, 0L, null, null, null, false, null, false, false, false,
                        null, null, null, null, 0, false, null, null, null, false, null, null, null, null, false,
                        null, null, null, null, null, false, apps, -1, 0)))
                return unit
            }

            3 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val request = ApiRequest(2)
                        label = 1
                        // After a suspension, the answer arrives on resume wrapped in an
                        // ApiResult, and its value is unwrapped there.
                        response = controller.callApi(request, this)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        response = (result as ApiResult).value
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // An ApiFailure leaves state untouched; any other answer must be a
                // SubscriptionInfo, or the cast fails.
                if (response !is ApiFailure) {
                    val account = response as SubscriptionInfo
                    val state = controller.state
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value,
                            Subscription.copy(value as Subscription, false, null, 0L, null, null, null, false, null, false, false, false,
                            null, null, null, null, 0, false, null, null, account, false, null, null, null, null, false,
                            null, null, null, null, null, false, null, -524289, 1)))
                }
                return unit
            }

            4 -> {
                val fetched: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val task = BackgroundLoad(2, null, 1)
                        label = 1
                        fetched = CoroutineBuilders.withContext(Dispatchers.IO, task, this)
                        if (fetched === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        fetched = result
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // A null catalog leaves the stored selection unchanged.
                val catalog = fetched as TariffPlan?
                if (catalog != null) {
                    val optionIds = catalog.periods
                    val state = controller.state
                    do {
                        // Every retry recomputes tariffId and option from the fresh state, so the
                        // choice always matches the value being replaced.
                        val current = state.value
                        val uiState = current as Subscription
                        var tariffId: String? = uiState.tariff
                        var option = uiState.selectedIndex
                        // A null daysLeft is treated as 0 in the check below, so it also drops the
                        // stored tariff.
                        val days = uiState.daysLeft()
                        // the stored tariff only counts while days remain and the catalog still has it
                        if ((days ?: 0) <= 0 || catalog.findOption(tariffId) == null) {
                            tariffId = null
                        }
                        // A preferred tariff always wins; it is not checked against the catalog
                        // here.
                        val preferred = uiState.selectedId
                        if (preferred == null) {
                            // Without a preference or a still-valid stored tariff, the first
                            // catalog tariff is used. An empty tariff list leaves the selection
                            // null.
                            if (tariffId == null) {
                                val first = catalog.options.firstOrNull() as TariffOption?
                                tariffId = if (first != null) first.id else null
                            }
                        } else {
                            tariffId = preferred
                        }
                        // Example: with periods [1, 3, 12], a stored option of 6 is reset to 1,
                        // while a stored 3 is kept.
                        if (!optionIds.contains(option)) {
                            option = (optionIds.first() as Number).toInt()
                        }
                    } while (!state.compareAndSet(current,
                            Subscription.copy(uiState, false, null, 0L, null, null, null, false, null, false, false, false, null,
                            null, catalog, tariffId, option, false, null, null, null, false, null, null, null, null, false, null,
                            null, null, null, null, false, null, -57345, 1)))
                }
                return unit
            }

            else -> {
                val response: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val request = ApiRequest(3)
                        label = 1
                        response = controller.callApi(request, this)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        response = (result as ApiResult).value
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // As in variant 3, an ApiFailure leaves state as it is, and any other answer is
                // stored as the list.
                if (response !is ApiFailure) {
                    val list = response as List<*>
                    val state = controller.state
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value,
                            Subscription.copy(value as Subscription, false, null, 0L, null, null, null, false, null, false, false, false,
                            null, null, null, null, 0, false, null, null, null, false, null, list, null, null,
                            false, null, null, null, null, null, false, null, -4194305, 1)))
                }
                return unit
            }
        }
    }
}
