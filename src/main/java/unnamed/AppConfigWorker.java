package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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

/**
 * One suspend body shared by five tasks chosen by label. scope, primaryArg and secondaryArg hold
 * different types per label, matching the casts in create.
 */
public final class AppConfigWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public Object scope;
    public final Object primaryArg;
    public final Object secondaryArg;

    /**
     * Used for labels 3 and 4, where scope carries the Subscription.
     */
    public AppConfigWorker(Subscription subscription, Object obj, Object obj2, Continuation completion, int i) {
        super(2, completion);
        this.label = i;
        this.scope = subscription;
        this.primaryArg = obj;
        this.secondaryArg = obj2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                return ((AppConfigWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AppConfigWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AppConfigWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((AppConfigWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((AppConfigWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Labels 0 to 2 store the new coroutine scope in scope. Labels 3 and 4 keep the
        // Subscription there and ignore obj.
        switch (this.label) {
            case 0:
                AppConfigWorker appConfigWorker = new AppConfigWorker((PackageManager) this.primaryArg, (String) this.secondaryArg, completion, 0);
                appConfigWorker.scope = obj;
                return appConfigWorker;
            case 1:
                // This constructor takes the string first and stores it in secondaryArg, the
                // reverse of the field order.
                AppConfigWorker appConfigWorker2 = new AppConfigWorker((String) this.secondaryArg, (Ref.ObjectRef) this.primaryArg, completion);
                appConfigWorker2.scope = obj;
                return appConfigWorker2;
            case 3:
                return new AppConfigWorker((Subscription) this.scope, (Context) this.primaryArg, (VpnViewModel) this.secondaryArg, completion, 3);
            default:
                return new AppConfigWorker((Subscription) this.scope, (VpnViewModel) this.primaryArg, this.secondaryArg, completion, 4);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        switch (i) {
            // Builds the launcher app list: one entry per package, minus the package in
            // secondaryArg, labelled and sorted. Any exception gives an empty list.
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultUtils.throwOnFailure(obj);
                Object sorted;
                try {
                    Intent addCategory = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                    addCategory.getClass();
                    Iterable<ResolveInfo> queryIntentActivities = ((PackageManager) this.primaryArg).queryIntentActivities(addCategory, 0);
                    queryIntentActivities.getClass();
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(queryIntentActivities, 10));
                    for (ResolveInfo resolveInfo : queryIntentActivities) {
                        arrayList.add(resolveInfo.activityInfo.applicationInfo);
                    }
                    // HashSet.add returns false for a repeated package, so a package with several
                    // launcher activities yields one entry, taken from its first activity.
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : arrayList) {
                        if (hashSet.add(((ApplicationInfo) obj2).packageName)) {
                            arrayList2.add(obj2);
                        }
                    }
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj3 : arrayList2) {
                        if (!Intrinsics.areEqual(((ApplicationInfo) obj3).packageName, (String) this.secondaryArg)) {
                            arrayList3.add(obj3);
                        }
                    }
                    ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    for (Object obj4 : arrayList3) {
                        ApplicationInfo applicationInfo = (ApplicationInfo) obj4;
                        arrayList4.add(new AppEntry(Objects.requireNonNull(applicationInfo.packageName), ((PackageManager) this.primaryArg).getApplicationLabel(applicationInfo).toString()));
                    }
                    sorted = CollectionsKt.sortedWith(arrayList4, new AppComparator(8));
                } catch (Throwable th) {
                    sorted = ResultKt.createFailure(th);
                }
                // A failed lookup yields an empty list
                return !(sorted instanceof Result.Failure) ? sorted : EmptyList.INSTANCE;
            // Returns null on success, otherwise a message for a blocked account, an API error or
            // a failed connection.
            case 1:
                ResultUtils.throwOnFailure(obj);
                ApiClient vpnApi = ApiClient.INSTANCE;
                try {
                    String str = (String) this.secondaryArg;
                    SessionInfo account = vpnApi.fetchSession(str);
                    ((Ref.ObjectRef) this.primaryArg).element = account;
                    String str2 = account.tariff;
                    SharedPreferences.Editor edit = SettingsStore.prefs.edit();
                    edit.putString("tariff", str2);
                    edit.apply();
                    String str3 = account.subscriptionEnd;
                    SharedPreferences.Editor edit2 = SettingsStore.prefs.edit();
                    edit2.putString("sub_end", str3);
                    edit2.apply();
                    String str4 = account.displayName;
                    SharedPreferences.Editor edit3 = SettingsStore.prefs.edit();
                    edit3.putString("user_name", str4);
                    edit3.apply();
                    ArrayList arrayList5 = new ArrayList();
                    Iterator it = account.subs.iterator();
                    while (it.hasNext()) {
                        String str5 = (String) it.next();
                        // A failed fetch for one config contributes nothing instead of aborting
                        // the remaining configs.
                        try {
                            obj = vpnApi.fetchSubscriptionUrls(str5);
                        } catch (Throwable th2) {
                            obj = ResultKt.createFailure(th2);
                        }
                        if (obj instanceof Result.Failure) {
                            obj = EmptyList.INSTANCE;
                        }
                        CollectionsKt.addAll(arrayList5, (Iterable) obj);
                    }
                    // Stored configs are replaced only when at least one URL came back. If every
                    // fetch failed while the account still lists configs, the saved list stays as
                    // it was; it is emptied only when the account has no configs at all.
                    if (!arrayList5.isEmpty()) {
                        SettingsStore.setConfigs(arrayList5);
                        int size = arrayList5.size();
                        int lastIndex = SettingsStore.prefs.getInt("last_index", 0);
                        // Keeps last_index inside the new list; e.g. with 3 configs a saved index
                        // of 5 or -1 is reset.
                        if (lastIndex < 0 || lastIndex >= size) {
                            SettingsStore.resetIndex();
                        }
                    } else if (account.subs.isEmpty()) {
                        SharedPreferences.Editor edit4 = SettingsStore.prefs.edit();
                        edit4.putString("configs", new JSONArray(EmptyList.INSTANCE).toString());
                        edit4.apply();
                    }
                    ArrayList arrayList6 = new ArrayList();
                    for (Object obj5 : account.orders) {
                        if (((OrderInfo) obj5).status.equals("pending")) {
                            arrayList6.add(obj5);
                        }
                    }
                    ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                    Iterator it2 = arrayList6.iterator();
                    while (it2.hasNext()) {
                        arrayList7.add(new Integer(((OrderInfo) it2.next()).id));
                    }
                    Set set = CollectionsKt.toSet(arrayList7);
                    // Keeps only the stored ids the server still reports as "pending"; e.g. stored
                    // {1, 2, 3} with server-pending {2} leaves {2}.
                    SettingsStore.setPendingIds(CollectionsKt.intersect((Iterable) SettingsStore.pendingIds(), (Iterable) set));
                    // Checked only after everything is saved, so a blocked account still has its
                    // data stored.
                    if (account.isBanned) {
                        return "Аккаунт заблокирован. Напишите в поддержку";
                    }
                    return null;
                } catch (ApiException e) {
                    // Only a 401 clears the stored token; the exception message is returned for
                    // every ApiException code.
                    if (e.code == 401) {
                        SharedPreferences.Editor edit5 = SettingsStore.prefs.edit();
                        edit5.putString("token", null);
                        edit5.apply();
                    }
                    return e.getMessage();
                } catch (Exception e2) {
                    return "Нет связи с сервером. Показаны сохранённые данные";
                }
            case 3:
                ResultUtils.throwOnFailure(obj);
                // With no error message nothing happens. Otherwise it is shown as a long toast and
                // the state is replaced by a copy of its current value.
                String str6 = ((Subscription) this.scope).errorMessage;
                if (str6 != null) {
                    Toast.makeText((Context) this.primaryArg, str6, Toast.LENGTH_LONG).show();
                    VpnViewModel vpnViewModel = (VpnViewModel) this.secondaryArg;
                    MutableStateFlow mutableStateFlow = vpnViewModel.state;
                    Object value3;
                    // Retry until the state is swapped atomically
                    while (!mutableStateFlow.compareAndSet(value3 = mutableStateFlow.getValue(), Subscription.copy((Subscription) value3, false, null, 0L, null, null, null, false, null, false, false, false, null, null, null, null, 0, false, null, null, null, false, null, null, null, null, false, null, null, null, null, null, false, null, -4097, 1))) {
                    }
                }
                return Unit.INSTANCE;
            default:
                VpnViewModel vpnViewModel2 = (VpnViewModel) this.primaryArg;
                ResultUtils.throwOnFailure(obj);
                State observableValue = (State) this.secondaryArg;
                // Ordinals 0 and 4 do nothing, 1 refreshes only while no server is pending, 2
                // always refreshes, 3 reloads the support tickets; any other value fails.
                int ordinal = ((Enum) observableValue.getValue()).ordinal();
                if (ordinal == 0) {
                    return Unit.INSTANCE;
                }
                if (ordinal == 1) {
                    if (((Subscription) this.scope).catalog == null) {
                        vpnViewModel2.getClass();
                        Builders.launch(ViewModelKt.getViewModelScope(vpnViewModel2), null, new PeriodicRefresh(4, vpnViewModel2, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                if (ordinal == 2) {
                    vpnViewModel2.getClass();
                    Builders.launch(ViewModelKt.getViewModelScope(vpnViewModel2), null, new PeriodicRefresh(3, vpnViewModel2, null), 3);
                    return Unit.INSTANCE;
                }
                if (ordinal == 3) {
                    vpnViewModel2.launchRefresh();
                    return Unit.INSTANCE;
                }
                if (ordinal == 4) {
                    return Unit.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Used for labels 0 and 2; scope stays null until create sets it.
     */
    public AppConfigWorker(Object obj, Object obj2, Continuation completion, int i) {
        super(2, completion);
        this.label = i;
        this.primaryArg = obj;
        this.secondaryArg = obj2;
    }

    public AppConfigWorker(String str, Ref.ObjectRef valueRef, Continuation completion) {
        super(2, completion);
        this.label = 1;
        this.secondaryArg = str;
        this.primaryArg = valueRef;
    }
}
