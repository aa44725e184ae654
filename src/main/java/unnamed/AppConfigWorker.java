/*
 * Runs one of several coroutine bodies picked by label. Label 0 lists launchable apps other than
 * one package, and label 1 refreshes the account from the server into SettingsStore. Label 3 shows
 * a Subscription's error as a toast and then updates VpnViewModel state, and any other label
 * reacts to the selected tab. invoke builds a fresh copy through create and runs invokeSuspend on
 * it with Unit, so each call starts from the arguments held here. primaryArg and secondaryArg
 * change meaning with label, and scope holds either the coroutine scope or a Subscription.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.json.JSONArray;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppConfigWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invoke, create and invokeSuspend. It is final, so each copy keeps the
     * label it was built with.
     */
    public final int label;
    /**
     * Not final because create overwrites it with the new coroutine scope for labels 0 and 1.
     */
    public Object scope;
    /**
     * Label 0 holds the PackageManager, label 1 the Ref.ObjectRef that receives the fetched
     * SessionInfo, label 3 the Context for the toast, and other labels the VpnViewModel.
     */
    public final Object primaryArg;
    /**
     * Label 0 holds the package name to leave out, label 1 the session token, label 3 the
     * VpnViewModel, and other labels a State holding the selected tab enum.
     */
    public final Object secondaryArg;

    /**
     * Used for labels 3 and up, where scope carries the Subscription that the body reads.
     */
    public AppConfigWorker(Subscription subscription, Object primaryArg, Object secondaryArg, Continuation completion, int label) {
        // Arity 2 matches invoke's pair of coroutine scope and completion.
        super(2, completion);
        this.label = label;
        this.scope = subscription;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        // Labels 0 to 2 hand the body's value back to the caller: the sorted app list for label 0,
        // and null or a message string for label 1. Labels 3 and up run the body and discard its
        // result.
        switch (this.label) {
            case 0:
                return ((AppConfigWorker) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AppConfigWorker) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AppConfigWorker) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((AppConfigWorker) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((AppConfigWorker) create((CoroutineScope) coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation completion) {
        // Labels 0 to 2 store the new coroutine scope in scope. Labels 3 and 4 keep the
        // Subscription there and ignore coroutineScope.
        switch (this.label) {
            case 0:
                // This constructor leaves scope unset, so the next line fills it with the
                // coroutine scope.
                AppConfigWorker appConfigWorker = new AppConfigWorker((PackageManager) this.primaryArg, (String) this.secondaryArg, completion, 0);
                appConfigWorker.scope = coroutineScope;
                return appConfigWorker;
            case 1:
                AppConfigWorker appConfigWorker2 = new AppConfigWorker((String) this.secondaryArg, (Ref.ObjectRef) this.primaryArg, completion);
                appConfigWorker2.scope = coroutineScope;
                return appConfigWorker2;
            case 3:
                // Passes the same Subscription on, so the copy reads the same errorMessage.
                return new AppConfigWorker((Subscription) this.scope, (Context) this.primaryArg, (VpnViewModel) this.secondaryArg, completion, 3);
            default:
                // Every label other than 0, 1 and 3 is rebuilt as label 4, which invokeSuspend's
                // default branch handles.
                return new AppConfigWorker((Subscription) this.scope, (VpnViewModel) this.primaryArg, this.secondaryArg, completion, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // Runs before the try, so anything it throws is not turned into an empty list.
                ResultUtils.throwOnFailure(result);
                Object sorted;
                try {
                    Intent launcherIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                    Iterable<ResolveInfo> activities = ((PackageManager) this.primaryArg).queryIntentActivities(launcherIntent, 0);
                    // collectionSizeOrDefault sizes the list from activities when it is a
                    // Collection, and uses 10 otherwise.
                    ArrayList applications = new ArrayList(CollectionsKt.collectionSizeOrDefault(activities, 10));
                    for (ResolveInfo resolveInfo : activities) {
                        applications.add(resolveInfo.activityInfo.applicationInfo);
                    }
                    HashSet packageNames = new HashSet();
                    ArrayList uniqueApplications = new ArrayList();
                    for (Object application : applications) {
                        // HashSet.add returns false for a package already seen, so only the first
                        // ApplicationInfo per package is kept. For example, activities from a, a
                        // and b give [a, b].
                        if (packageNames.add(((ApplicationInfo) application).packageName)) {
                            uniqueApplications.add(application);
                        }
                    }
                    ArrayList otherApplications = new ArrayList();
                    for (Object application : uniqueApplications) {
                        // Drops the app whose package equals secondaryArg. areEqual also compares
                        // null package names without throwing.
                        if (!Intrinsics.areEqual(((ApplicationInfo) application).packageName, (String) this.secondaryArg)) {
                            otherApplications.add(application);
                        }
                    }
                    ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(otherApplications, 10));
                    for (Object application : otherApplications) {
                        ApplicationInfo applicationInfo = (ApplicationInfo) application;
                        // requireNonNull throws on a null package name, and the catch below turns
                        // that into the empty result.
                        entries.add(new AppEntry(Objects.requireNonNull(applicationInfo.packageName), ((PackageManager) this.primaryArg).getApplicationLabel(applicationInfo).toString()));
                    }
                    sorted = CollectionsKt.sortedWith(entries, new AppComparator(8));
                } catch (Throwable th) {
                    // Any Throwable from the query, the label lookup or the sort is caught here.
                    sorted = ResultKt.createFailure(th);
                }
                // A failed lookup yields an empty list
                return !(sorted instanceof Result.Failure) ? sorted : EmptyList.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(result);
                ApiClient api = ApiClient.INSTANCE;
                try {
                    String token = (String) this.secondaryArg;
                    // The account is stored in the ObjectRef before anything else, so the caller
                    // keeps it even when a later step fails.
                    SessionInfo account = api.fetchSession(token);
                    ((Ref.ObjectRef) this.primaryArg).element = account;
                    // Profile fields are saved as soon as the session arrives, ahead of the
                    // subscription fetches.
                    SettingsStore.prefs.edit().putString("tariff", account.tariff).apply();
                    SettingsStore.prefs.edit().putString("sub_end", account.subscriptionEnd).apply();
                    SettingsStore.prefs.edit().putString("user_name", account.displayName).apply();
                    ArrayList configs = new ArrayList();
                    Iterator it = account.subs.iterator();
                    while (it.hasNext()) {
                        String subId = (String) it.next();
                        Object urls;
                        try {
                            urls = api.fetchSubscriptionUrls(subId);
                        } catch (Throwable th) {
                            urls = ResultKt.createFailure(th);
                        }
                        // A failure for one subscription id adds nothing instead of ending the
                        // refresh. For example, ids s1 and s2 where s2 fails leave only s1's URLs.
                        if (urls instanceof Result.Failure) {
                            urls = EmptyList.INSTANCE;
                        }
                        CollectionsKt.addAll(configs, (Iterable) urls);
                    }
                    // Stored configs are replaced only when at least one URL came back.
                    if (!configs.isEmpty()) {
                        SettingsStore.setConfigs(configs);
                        int size = configs.size();
                        int lastIndex = SettingsStore.prefs.getInt("last_index", 0);
                        // Resets the saved position when it no longer points into the new list.
                        // For example, 3 configs with last_index 5 trigger resetIndex, while
                        // last_index 2 is kept.
                        if (lastIndex < 0 || lastIndex >= size) {
                            SettingsStore.resetIndex();
                        }
                    } else if (account.subs.isEmpty()) {
                        SettingsStore.prefs.edit().putString("configs", new JSONArray(EmptyList.INSTANCE).toString()).apply();
                    }
                    ArrayList pendingOrders = new ArrayList();
                    for (Object order : account.orders) {
                        // Only orders whose status is exactly "pending" count.
                        if (((OrderInfo) order).status.equals("pending")) {
                            pendingOrders.add(order);
                        }
                    }
                    ArrayList pendingIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(pendingOrders, 10));
                    Iterator it2 = pendingOrders.iterator();
                    while (it2.hasNext()) {
                        pendingIds.add(Integer.valueOf(((OrderInfo) it2.next()).id));
                    }
                    Set serverPending = CollectionsKt.toSet(pendingIds);
                    // Keeps only the stored ids the server still reports as "pending"; e.g. stored
                    // {1, 2, 3} with server-pending {2} leaves {2}.
                    SettingsStore.setPendingIds(CollectionsKt.intersect((Iterable) SettingsStore.pendingIds(), (Iterable) serverPending));
                    // A banned account gets a fixed message. Otherwise null tells the caller the
                    // refresh succeeded.
                    if (account.isBanned) {
                        return "Аккаунт заблокирован. Напишите в поддержку";
                    }
                    return null;
                } catch (ApiException e) {
                    // A 401 clears the saved token before the exception's message is returned.
                    if (e.code == 401) {
                        SettingsStore.prefs.edit().putString("token", null).apply();
                    }
                    return e.getMessage();
                } catch (Exception e) {
                    return "Нет связи с сервером. Показаны сохранённые данные";
                }
            case 3:
                ResultUtils.throwOnFailure(result);
                // Nothing happens unless the Subscription carries an errorMessage.
                String message = ((Subscription) this.scope).errorMessage;
                if (message != null) {
                    Toast.makeText((Context) this.primaryArg, message, Toast.LENGTH_LONG).show();
                    VpnViewModel vpnViewModel = (VpnViewModel) this.secondaryArg;
                    // compareAndSet compares against the value just read, so a change by another
                    // writer between the read and the set makes the loop read and copy again.
                    MutableStateFlow state = vpnViewModel.state;
                    Object current;
                    // Retry until the state is swapped atomically
                    while (!state.compareAndSet(current = state.getValue(), Subscription.copy((Subscription) current, false, null, 0L, null, null, null, false, null, false, false, false, null, null, null, null, 0, false, null, null, null, false, null, null, null, null, false, null, null, null, null, null, false, null, -4097, 1))) {
                    }
                }
                return Unit.INSTANCE;
            default:
                VpnViewModel viewModel = (VpnViewModel) this.primaryArg;
                ResultUtils.throwOnFailure(result);
                State selectedTab = (State) this.secondaryArg;
                // Ordinals 0 and 4 do nothing, 1 refreshes only while no server is pending, 2
                // always refreshes, 3 reloads the support tickets; any other value fails.
                int ordinal = ((Enum) selectedTab.getValue()).ordinal();
                if (ordinal == 0) {
                    return Unit.INSTANCE;
                }
                if (ordinal == 1) {
                    // The PeriodicRefresh(4) launch happens only while the Subscription's catalog
                    // is null.
                    if (((Subscription) this.scope).catalog == null) {
                        // getClass() throws NullPointerException on a null viewModel before the
                        // launch.
                        viewModel.getClass();
                        Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, new PeriodicRefresh(4, viewModel, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                if (ordinal == 2) {
                    viewModel.getClass();
                    // Starts PeriodicRefresh(3) in the ViewModel's scope, whatever the
                    // Subscription holds.
                    Builders.launch(ViewModelKt.getViewModelScope(viewModel), null, new PeriodicRefresh(3, viewModel, null), 3);
                    return Unit.INSTANCE;
                }
                if (ordinal == 3) {
                    viewModel.launchRefresh();
                    return Unit.INSTANCE;
                }
                if (ordinal == 4) {
                    return Unit.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Leaves scope null; for label 0, create sets it right after construction.
     */
    public AppConfigWorker(Object primaryArg, Object secondaryArg, Continuation completion, int label) {
        super(2, completion);
        this.label = label;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
    }

    /**
     * The token goes to secondaryArg and the account reference to primaryArg, which is how the
     * label 1 branch reads them.
     */
    public AppConfigWorker(String token, Ref.ObjectRef account, Continuation completion) {
        super(2, completion);
        this.label = 1;
        this.secondaryArg = token;
        this.primaryArg = account;
    }
}
