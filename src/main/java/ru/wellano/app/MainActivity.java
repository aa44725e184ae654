/*
 * Hosts the app's Compose screen and the entry points that start the VPN. The constructor wires a
 * lazily created VpnViewModel and two result launchers, one for VPN consent and one for the
 * notification permission. onCreate installs the content and launches two lifecycle-scoped
 * coroutines. Both onCreate and onNewIntent pass their intent to handleConnectIntent, which may
 * call requestVpnStart. onResume refreshes data that has grown old and resolves a pending install
 * request, while sign-in and link opening report through the view model state and VpnStateBus.
 */
package ru.wellano.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import unnamed.ActivityCollector;
import unnamed.ActivityStartHandler;
import unnamed.Builders;
import unnamed.ComposableContent;
import unnamed.ContentFactory;
import unnamed.ErrorEvent;
import unnamed.LayoutDefaults;
import unnamed.ResultCallback;
import unnamed.ResultUtils;
import unnamed.SettingsStore;
import unnamed.Subscription;
import unnamed.ViewModelProducer;
import unnamed.VpnController;
import unnamed.VpnStateBus;
import unnamed.VpnViewModel;

/** Single-screen app; requests VPN/notification permissions and observes the VM. */
public final class MainActivity extends ComponentActivity {
    public static final int $stable = 0;
    /**
     * onResume clears this flag the first time it sees it set, so its install check runs once for
     * each time the flag is raised.
     */
    public boolean pendingInstall;
    public final ViewModelLazy viewModel;
    public final ActivityResultLauncher<Intent> vpnPermissionLauncher;
    public final ActivityResultLauncher<String> notificationPermissionLauncher;

    @SuppressWarnings("unchecked")
    public MainActivity() {
        ViewModelProducer factory = new ViewModelProducer(this, 0);
        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(VpnViewModel.class),
                new ViewModelProducer(this, 1),
                factory,
                new ViewModelProducer(this, 2));
        // Result launchers must be registered before the activity reaches the started state, which
        // is why they are created in the constructor.
        this.vpnPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));
        this.notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 1));
    }

    public final VpnViewModel getViewModel() {
        return (VpnViewModel) this.viewModel.getValue();
    }

    public final void handleConnectIntent(Intent intent) {
        // The connect extra is removed only when a start is requested, so the same intent read
        // again through getIntent does not trigger a second start. If the VPN is already active or
        // no server exists, the extra stays and nothing happens.
        if (intent != null && intent.getBooleanExtra("connect", false)) {
            if (!VpnStateBus.isActive()) {
                if (!SettingsStore.servers().isEmpty()) {
                    intent.removeExtra("connect");
                    requestVpnStart();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContentFactory contentFactory = new ContentFactory(7, this);
        ComposableContent content = new ComposableContent(-343389472, contentFactory, true);
        // If the activity already holds a ComposeView as its first content child, that view only
        // gets the new content; otherwise a new view is created and installed.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Register this activity as the view tree owners if none are set yet.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeView, LayoutDefaults.params);
        }
        Builders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityCollector(this, null, 0), 3);
        Builders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityCollector(this, null, 2), 3);
        handleConnectIntent(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        handleConnectIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().refreshIfStale(60_000L);
        VpnViewModel vm = getViewModel();
        // Servers are refreshed once five minutes have passed since lastRefresh: a refresh 360,000
        // ms ago passes the 300,000 ms check, and one 120,000 ms ago does not.
        if (System.currentTimeMillis() - vm.lastRefresh >= 300_000L) {
            vm.refreshServers();
        }
        if (this.pendingInstall) {
            this.pendingInstall = false;
            // Below Android O there is no install permission to check, so notifyIfNeeded runs
            // directly; from O on it runs only if canRequestPackageInstalls is true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {
                getViewModel().notifyIfNeeded();
            }
        }
    }

    public final void signInWithGoogle(boolean linkAccount) {
        // Nothing happens while loginLoading is already set, so a sign-in that is loading is not
        // started a second time.
        if (!((Subscription) getViewModel().uiState.getValue()).loginLoading) {
            MutableStateFlow state = getViewModel().state;
            // compareAndSet retries with a fresh copy until no other writer changed the state
            // between the read and the write, so concurrent updates are not lost.
            while (true) {
                Object oldValue = state.getValue();
                Subscription oldState = (Subscription) oldValue;
                if (state.compareAndSet(oldValue, Subscription.copy(oldState, false, null, 0L, null, null, null, false, null, false, false, true, null, null, null, null, 0, false, null, null, null, false, null, null, null, null, false, null, null, null, null, null, false, null, -3073, 1)))
                    break;
            }
            Builders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityStartHandler(this, linkAccount, null, 0), 3);
        }
    }

    public final void requestVpnStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int notifPermState = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS);
            // On Android 13 and later a missing notification permission is requested first, and
            // this call returns without touching the VPN. If the system says a rationale should be
            // shown, the request is skipped and the VPN flow continues.
            if (notifPermState != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                this.notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                return;
            }
        }
        // prepare returns an intent when the user still has to grant VPN consent; null means
        // consent exists and the service can start at once.
        Intent vpnPermissionIntent = VpnService.prepare(this);
        if (vpnPermissionIntent != null) {
            this.vpnPermissionLauncher.launch(vpnPermissionIntent);
        } else {
            VpnController.start(this);
        }
    }

    public final void openLink(String url) {
        Object result;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // Any failure, such as no installed app being able to handle the link, is turned into an
        // ErrorEvent on VpnStateBus instead of a crash.
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            VpnStateBus.post(new ErrorEvent("Не нашлось приложения, чтобы открыть ссылку"));
        }
    }
}
