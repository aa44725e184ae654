/*
 * Packs many UI callbacks into one Function0. The constructor's callbackId picks which branch of
 * invoke runs, and each branch casts the inherited receiver to the type it expects. The branches
 * cover content-capture setup for a view, dispatching focus events after invalidation, opening
 * system settings screens, toggling the tunnel, and changes to the view model's state flow. Each
 * state change reads the current Subscription, builds a copy and retries compareAndSet until it
 * wins, so no concurrent write is lost. Several branches then launch a coroutine in the view
 * model's scope.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.Toast;

import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat;
import androidx.compose.ui.platform.coreshims.ViewCompatShims;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import ru.wellano.app.MainActivity;

/**
 * Each instance fixes one action when it is built. The receiver must match the type the chosen
 * branch casts to, or invoke throws ClassCastException.
 */
public final class ActionAdapter extends FunctionReferenceImpl implements Function0 {
    /**
     * Ids 0 to 15 each have their own case. Any other value runs the refresh branch after the
     * switch.
     */
    public final int callbackId;

    /**
     * The first six arguments go unchanged to the function-reference base, which keeps the
     * receiver that every branch reads.
     */
    public ActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int callbackId) {
        super(arity, receiver, owner, name, signature, flags);
        this.callbackId = callbackId;
    }

    @Override
    public final Object invoke() {
        int id = this.callbackId;
        Object unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                View view = (View) this.receiver;
                // Marking the view important for content capture needs API 30, so older devices
                // skip this step.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ViewCompatShims.setImportantForContentCapture(view, ViewCompatShims.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
                }
                // getContentCaptureSession exists from API 29, and the wrapper is returned only
                // when the view actually has a session.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentCaptureSession session = view.getContentCaptureSession();
                    if (session != null) {
                        return ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
                    }
                }
                // Null covers both API levels below 29 and a view without a capture session.
                return null;
            }
            case 1: {
                FieldNode node = (FieldNode) this.receiver;
                return node.computeValue();
            }
            case 2: {
                // Flushes pending focus invalidations. targetNodes and eventNodes collect the
                // nodes to refresh, and both sets are emptied at the end of this branch.
                FocusInvalidator invalidator = (FocusInvalidator) this.receiver;
                FlatHashSet targetNodes = invalidator.targetNodes;
                FlatHashSet eventNodes = invalidator.eventNodes;
                FocusOwnerState owner = invalidator.focusOwner;
                FocusTarget activeTarget = owner.activeTarget;
                // With no active focus target, every pending event node is told it is Inactive.
                if (activeTarget == null) {
                    // Walks the occupied slots of the set's metadata groups
                    Object[] elements = eventNodes.elements;
                    long[] metadata = eventNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Each long packs eight one-byte slot controls, and this mask test
                            // skips a group that cannot hold a full slot.
                            if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                                // A group before the last scans 8 slots and the last scans 7. For
                                // example, with lastGroup 2, group 0 gives ~(-2) = 1, so 1 >>> 31
                                // = 0 and 8 slots are scanned. Group 2 gives ~0 = -1, so -1 >>> 31
                                // = 1 and 7 slots are scanned.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; ++slot) {
                                    // A control byte below 128 marks an occupied slot. The low
                                    // byte is always the current slot because slots shifts right
                                    // by 8 after each one.
                                    if ((slots & 0xFFL) < 128L) {
                                        // Element index is group times 8 plus the slot, so group
                                        // 2, slot 3 reads element 19.
                                        int index = (group << 3) + slot;
                                        ((FocusEventTarget) elements[index]).onFocusChanged(FocusStateKind.Inactive);
                                    }
                                    slots >>= 8;
                                }
                                // Only the last group scans fewer than 8 slots, so this stops the
                                // walk after it.
                                if (slotCount != 8) break;
                            }
                            if (group == lastGroup) break;
                            ++group;
                        }
                    }
                } else if (activeTarget.attached) {
                    // A pending target is refreshed first, so getFocusState below reads its
                    // updated state.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus();
                    }
                    FocusStateKind focusState = activeTarget.getFocusState();
                    // The upward walk needs the target's node to be attached, so an unattached
                    // node throws here instead.
                    if (!activeTarget.node.attached) {
                        throw new IllegalStateException("visitAncestors called on an unattached node");
                    }
                    // Notify the pending event nodes from the active target upwards
                    TreeNode current = activeTarget.node;
                    // The walk climbs layout elements. Within each element it follows parent links
                    // from the current node, starting at the target's own node.
                    LayoutElement layout = activeTarget.layoutNode;
                    int focusedCount = 0;
                    while (layout != null) {
                        // A layout whose aggregate kind set has none of the 0x1400 bits is skipped
                        // without walking its nodes.
                        if ((layout.nodes.head.aggregateKindSet & 0x1400) != 0) {
                            while (current != null) {
                                int kindSet = current.kindSet;
                                if ((kindSet & 0x1400) != 0) {
                                    // Each node with the 0x400 bit that is passed on the way up
                                    // adds one to focusedCount.
                                    if ((kindSet & 0x400) != 0) {
                                        ++focusedCount;
                                    }
                                    if (current instanceof FocusEventTarget && eventNodes.contains(current)) {
                                        FocusEventTarget eventTarget = (FocusEventTarget) current;
                                        // A count of at most 1 passes on the target's own state,
                                        // while a higher count sends ActiveParent. For example, an
                                        // event node below the second 0x400 node gets the target's
                                        // state, and one at or above it gets ActiveParent.
                                        if (focusedCount <= 1) {
                                            eventTarget.onFocusChanged(focusState);
                                        } else {
                                            eventTarget.onFocusChanged(FocusStateKind.ActiveParent);
                                        }
                                        // Removing a notified node keeps it out of the Inactive
                                        // pass that follows.
                                        eventNodes.remove(current);
                                    }
                                }
                                current = current.parent;
                            }
                        }
                        // When a layout's chain runs out, the walk continues at the tail of the
                        // parent layout's node list. A missing parent or node list ends it.
                        layout = layout.getParentElement();
                        if (layout != null && layout.nodes != null) {
                            current = layout.nodes.tail;
                        } else {
                            current = null;
                        }
                    }
                    // The remaining event nodes lose focus
                    Object[] elements = eventNodes.elements;
                    // Uses the same slot walk as above, now over the event nodes that no ancestor
                    // step reached.
                    long[] metadata = eventNodes.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; ++slot) {
                                    if ((slots & 0xFFL) < 128L) {
                                        int index = (group << 3) + slot;
                                        ((FocusEventTarget) elements[index]).onFocusChanged(FocusStateKind.Inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) break;
                            }
                            if (group == lastGroup) break;
                            ++group;
                        }
                    }
                }
                FocusTarget currentTarget = owner.activeTarget;
                boolean scheduled = false;
                // If focus ends with no active target, or with an Inactive root, the owner resets
                // focus.
                if (currentTarget == null || owner.rootTarget.getFocusState() == FocusStateKind.Inactive) {
                    owner.resetFocus();
                }
                // Both sets are cleared after every flush, and the scheduled flag is written as
                // false.
                targetNodes.clear();
                eventNodes.clear();
                invalidator.scheduled = scheduled;
                return unit;
            }
            case 3: {
                FocusPropsNode propsNode = (FocusPropsNode) this.receiver;
                return FocusTarget.lookup(propsNode.target);
            }
            case 4: {
                MainActivity mainActivity = (MainActivity) this.receiver;
                // getClass is called only so that a null receiver fails here with a
                // NullPointerException.
                mainActivity.getClass();
                Object result;
                try {
                    // A failed launch is kept as a failed Result rather than thrown.
                    mainActivity.startActivity(new Intent(Settings.ACTION_VPN_SETTINGS));
                    result = unit;
                } catch (Throwable throwable) {
                    result = ResultKt.createFailure(throwable);
                }
                // Fall back to the wireless settings when the VPN settings cannot be opened
                if (ResultUtils.exceptionOrNull(result) != null) {
                    // A failure to open the fallback screen is swallowed, so this branch never
                    // throws from either launch.
                    try {
                        mainActivity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                    catch (Throwable throwable) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                VpnViewModel vpnViewModel = (VpnViewModel) this.receiver;
                // An in-flight loginJob is cancelled before the state changes. A null job is
                // skipped.
                Job job = vpnViewModel.loginJob;
                if (job != null) {
                    job.cancel(null);
                }
                MutableStateFlow stateCell = vpnViewModel.state;
                // The loop rereads the value on each attempt and stops only when compareAndSet
                // confirms that no other writer changed it in between.
                do {
                    Object current;
                    if (stateCell.compareAndSet(current = stateCell.getValue(), Subscription.copy((Subscription)current, false, null, 0L, null, null, null, false, null, false, false, false, null, null, null, null, 0, false, null, null, null, false, null, null, null, null, false, null, null, null, null, null, false, null, -513, 1))) break;
                } while (true);
                return Unit.INSTANCE;
            }
            case 6: {
                ((VpnViewModel) this.receiver).clearError();
                return Unit.INSTANCE;
            }
            case 7: {
                MainActivity mainActivity = (MainActivity) this.receiver;
                mainActivity.getClass();
                // Acts as a toggle. If VpnStateBus reports the tunnel as active, it is stopped;
                // otherwise the activity asks to start it.
                if (VpnStateBus.isActive()) {
                    VpnController.stop(mainActivity);
                } else {
                    mainActivity.requestVpnStart();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ((VpnViewModel) this.receiver).syncAccount();
                return Unit.INSTANCE;
            }
            case 9: {
                MainActivity mainActivity = (MainActivity) this.receiver;
                // From API 26, installing packages needs this app's unknown-sources permission.
                // Without it, pendingInstall is set, that settings screen is opened and a long
                // toast is shown; a failure to open the screen is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !mainActivity.getPackageManager().canRequestPackageInstalls()) {
                    mainActivity.pendingInstall = true;
                    try {
                        // The "package:" URI points the settings screen at this app's own entry.
                        Uri uri = Uri.parse("package:" + mainActivity.getPackageName());
                        mainActivity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri));
                    }
                    catch (Throwable throwable) {
                    }
                    Toast.makeText(mainActivity, "Разрешите установку обновлений для Sample Tunnel и вернитесь", Toast.LENGTH_LONG).show();
                } else {
                    // Below API 26, or once the permission is granted, the view model's
                    // notifyIfNeeded runs directly.
                    mainActivity.getViewModel().notifyIfNeeded();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ((Dismissible) this.receiver).dismiss();
                return Unit.INSTANCE;
            }
            // Ids 10 and 11 run the same dismiss.
            case 11: {
                ((Dismissible) this.receiver).dismiss();
                return Unit.INSTANCE;
            }
            // Ids 6 and 12 both clear the error.
            case 12: {
                ((VpnViewModel) this.receiver).clearError();
                return Unit.INSTANCE;
            }
            case 13: {
                VpnViewModel vpnViewModel = (VpnViewModel) this.receiver;
                MutableStateFlow stateCell = vpnViewModel.state;
                // Uses the same retry-until-compareAndSet pattern as id 5, but without cancelling
                // any job first.
                do {
                    Object current;
                    if (stateCell.compareAndSet(current = stateCell.getValue(), Subscription.copy((Subscription)current, false, null, 0L, null, null, null, false, null, false, false, false, null, null, null, null, 0, false, null, null, null, false, null, null, null, null, false, null, null, null, null, null, false, null, -262145, 1))) break;
                } while (true);
                return Unit.INSTANCE;
            }
            case 14: {
                VpnViewModel vpnViewModel = (VpnViewModel) this.receiver;
                // Reads one snapshot without writing state, and launches the task only when that
                // snapshot holds a pending action.
                Subscription snapshot = (Subscription)vpnViewModel.state.getValue();
                PendingAction pending = snapshot.pendingAction;
                if (pending != null) {
                    Builders.launch(ViewModelKt.getViewModelScope(vpnViewModel), null, new CoroutineTask(vpnViewModel, pending, null, 5), 3);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                VpnViewModel vpnViewModel = (VpnViewModel) this.receiver;
                MutableStateFlow stateCell = vpnViewModel.state;
                Object current = stateCell.getValue();
                Subscription snapshot = (Subscription)current;
                String token = ((Subscription)current).pendingToken;
                // Proceeds only when a token is waiting and tokenInFlight is false. Otherwise the
                // call does nothing.
                if (token != null && !snapshot.tokenInFlight) {
                    // The copy passes true in one field, and the empty loop body just retries the
                    // compareAndSet.
                    while (!stateCell.compareAndSet(current = stateCell.getValue(), Subscription.copy((Subscription)current, false, null, 0L, null, null, null, false, null, false, false, false, null, null, null, null, 0, true, null, null, null, false, null, null, null, null, false, null, null, null, null, null, false, null, -196609, 1))) {
                    }
                    // The task receives the token and the snapshot read before the update, not the
                    // updated state.
                    Builders.launch(ViewModelKt.getViewModelScope(vpnViewModel), null, new PendingTokenTask(vpnViewModel, token, snapshot, null, 1), 3);
                }
                return Unit.INSTANCE;
            }
        }
        // Any id without its own case lands here.
        VpnViewModel vpnViewModel = (VpnViewModel) this.receiver;
        MutableStateFlow stateCell = vpnViewModel.state;
        Object current = stateCell.getValue();
        // If refreshInFlight is already set, the call does nothing.
        if (!((Subscription)current).refreshInFlight) {
            do {
                Object next;
                // The copy passes true in one field before the refresh task is launched in the
                // view model's scope.
                if (stateCell.compareAndSet(next = stateCell.getValue(), Subscription.copy((Subscription)next, false, null, 0L, null, null, null, false, null, false, false, false, null, null, null, null, 0, false, null, null, null, false, null, null, null, null, false, null, null, null, null, null, true, null, Integer.MAX_VALUE, 1))) break;
            } while (true);
            Builders.launch(ViewModelKt.getViewModelScope(vpnViewModel), null, new CoroutineTask(vpnViewModel, null, 7), 3);
        }
        return Unit.INSTANCE;
    }
}
