/*
 * Composes a padded, vertically scrolling column inside a box. It holds a header row, a status
 * badge, a connect button and the subscription status, then optional blocks for an error link,
 * extra rows, a label link and the first pending order, and finally a content card and a footer
 * line. Each optional block opens a replaceable group under one of two adjacent keys, so the
 * present and absent branches never share slots. Ids of paid orders are read from
 * SharedPreferences to choose which message the pending order shows.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Composable content for the home tab's column; each field is a value this lambda captured and
 * is read on every invocation.
 */
public final class OrderStatusScreen implements Function3 {
    public final SettingsState vpnState;
    public final Subscription uiState;
    public final Function0 onToggle;
    /**
     * May be null; when set, it is invoked inside its own group, followed by a spacer.
     */
    public final Function2 rows;
    public final Function0 onDismiss;
    public final Function1 onOpenOrder;
    /**
     * active and daysLeft are only passed on to the SubscriptionScreen built for the content card.
     */
    public final boolean active;
    public final Integer daysLeft;
    public final Function0 onTariffs;

    public OrderStatusScreen(SettingsState vpnState, Subscription uiState, Function0 onToggle, Function2 rows,
            Function0 onDismiss, Function1 onOpenOrder, boolean active, Integer daysLeft,
            Function0 onTariffs) {
        this.vpnState = vpnState;
        this.uiState = uiState;
        this.onToggle = onToggle;
        this.rows = rows;
        this.onDismiss = onDismiss;
        this.onOpenOrder = onOpenOrder;
        this.active = active;
        this.daysLeft = daysLeft;
        this.onTariffs = onTariffs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        // changed is the flag word the composer passes in, boxed as an Integer.
        int changed = (Integer) obj3;
        scope.getClass();
        // The body runs only when shouldExecute allows it, and otherwise the group is skipped.
        // With changed = 16, (changed & 0x11) equals 16 and the second argument is false; with
        // changed = 0 or 17 it is true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The column fills the maximum size, scrolls with a scroll state remembered across
            // recompositions, and is padded by 20 on every side.
            Modifier columnModifier = PaddingKt.padding(
                    Scrolling.verticalScroll(SizeKt.FillWholeMaxSize, Scrolling.rememberScrollState(composer)), 20.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.centerHorizontally, composer, 48);
            // The key hash, the locals and the materialized modifier are captured before the node
            // starts, then applied to it below.
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeNodeHolder.constructor;
            // Node emission: when inserting, a new node is created from constructor; otherwise the
            // existing node is reused. The measure policy, locals, key hash and modifier are then
            // set on it, and this same sequence is repeated for the header row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setCompositionLocalMap = ComposeNodeHolder.setResolvedCompositionLocals;
            Updater.set(composer, setCompositionLocalMap, columnLocals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            // The key hash is written only when inserting or when it differs from the remembered
            // value, so an unchanged node is not updated again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.applyRemembered(columnKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeNodeHolder.setModifier;
            Updater.set(composer, setModifier, columnMaterialized);
            // Header row
            Modifier rowModifier = SizeKt.heightIn(SizeKt.FillWholeMaxWidth, 38.0F, Float.NaN);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // The header row spans the full width with a minimum height of 38, and places its
            // children from the start, centered vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setCompositionLocalMap, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.applyRemembered(rowKeyHash, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, rowMaterialized);
            VpnScreens.appHeader(composer, 0);
            // Closes the header row node; the column node stays open until the final
            // endGroup(true).
            composer.endGroup(true);
            Modifier modifier = Modifier.Companion;
            Spacers.spacer(composer, SizeKt.height(modifier, 40.0F));
            SettingsState vpnState = this.vpnState;
            VpnScreens.statusBadge(vpnState, composer, 0);
            Spacers.spacer(composer, SizeKt.height(modifier, 32.0F));
            Subscription uiState = this.uiState;
            // This flag is true while loading, or whenever the VPN state is anything other than an
            // IdleEvent.
            VpnScreens.connectButton(vpnState, uiState.hasServers || !(vpnState instanceof IdleEvent), this.onToggle, composer, 0);
            Spacers.spacer(composer, SizeKt.height(modifier, 28.0F));
            VpnScreens.subscriptionStatus(vpnState, uiState, composer, Subscription.$stable << 3);
            Spacers.spacer(composer, SizeKt.height(modifier, 36.0F));
            ErrorEvent error;
            // Only an ErrorEvent state shows the error link; every other state, including null,
            // leaves error null.
            if (vpnState instanceof ErrorEvent) {
                error = (ErrorEvent) vpnState;
            } else {
                error = null;
            }
            Object empty = ComposerDefaults.empty;
            if (error == null) {
                // Keys 147146855 and 147146856 separate the absent and the error branch, so
                // switching between them replaces the group rather than reusing its slots.
                composer.startReplaceableGroup(147146855);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(147146856);
                String message = error.message;
                // The click action is created once and cached in the slot table; the empty
                // sentinel marks a slot in which nothing has been remembered yet.
                Object errorClick = composer.rememberedValue();
                if (errorClick == empty) {
                    errorClick = new ProvidableValue(27);
                    composer.updateRememberedValue(errorClick);
                }
                VpnScreens.textLink(message, true, (Function0) errorClick, composer, 432);
                Spacers.spacer(composer, SizeKt.height(modifier, 12.0F));
                composer.endGroup(false);
            }
            Function2 rows = this.rows;
            if (rows == null) {
                composer.startReplaceableGroup(147293082);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(147293083);
                // rows draws its own content and is called with the composer and 0.
                rows.invoke(composer, 0);
                Spacers.spacer(composer, SizeKt.height(modifier, 12.0F));
                composer.endGroup(false);
            }
            // When a label is present, it is shown as a link that calls onDismiss.
            String label = uiState.label;
            if (label == null) {
                composer.startReplaceableGroup(147388996);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(147388997);
                VpnScreens.textLink(label, false, onDismiss, composer, 48);
                Spacers.spacer(composer, SizeKt.height(modifier, 12.0F));
                composer.endGroup(false);
            }
            // First order that still waits for payment
            Iterator iterator = uiState.orders.iterator();
            Object found;
            // Stops at the first order whose status equals "pending", or sets found to null once
            // the list runs out, so an empty orders list shows no order link. A null status throws
            // NullPointerException.
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!((OrderInfo) found).status.equals("pending"));
            OrderInfo pendingOrder = (OrderInfo) found;
            if (pendingOrder == null) {
                composer.startReplaceableGroup(147516220);
                composer.endGroup(false);
            } else {
                int orderId = pendingOrder.id;
                composer.startReplaceableGroup(147516221);
                SharedPreferences prefs = SettingsStore.prefs;
                // SettingsStore.prefs must be initialized before this screen composes, or this throws.
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("p");
                    throw null;
                }
                // Paid ids are stored as strings, with an empty set as the default when the key is
                // missing.
                Set<String> stringSet = prefs.getStringSet("paid_orders", EmptySet.INSTANCE);
                // getClass() here and on each element acts as a null check, throwing
                // NullPointerException on a null value.
                stringSet.getClass();
                Iterable<String> iterable = (Iterable) stringSet;
                ArrayList list = new ArrayList<>();
                for (String s : iterable) {
                    s.getClass();
                    // Entries that do not parse as integers are dropped, e.g. {"12", "x"} yields
                    // [12].
                    Integer paidId = StringsKt.toIntOrNull(s);
                    if (paidId != null) {
                        list.add(paidId);
                    }
                }
                String prefix;
                String suffix;
                // If the pending order's id is among the paid ids, the first prefix and suffix
                // pair is used, and otherwise the second. Either way the text is prefix + id +
                // suffix, so id 42 puts "42" between them.
                if (CollectionsKt.toSet(list).contains(orderId)) {
                    prefix = "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u043e\u043f\u043b\u0430\u0442\u0443 \u0437\u0430\u043a\u0430\u0437\u0430 #";
                    suffix = ". \u041e\u0431\u044b\u0447\u043d\u043e \u0434\u043e 15 \u043c\u0438\u043d\u0443\u0442 \u203a";
                } else {
                    prefix = "\u0417\u0430\u043a\u0430\u0437 #";
                    suffix = " \u0436\u0434\u0451\u0442 \u043e\u043f\u043b\u0430\u0442\u044b \u203a";
                }
                String orderStatus = prefix + orderId + suffix;
                Function1 onOpenOrder = this.onOpenOrder;
                // The non-short-circuit | makes both change checks run every time, so each keeps
                // its slot. The handler is rebuilt when onOpenOrder or the order changes.
                boolean invalid = composer.changedInstance(onOpenOrder) | composer.changed(pendingOrder);
                Object orderClick = composer.rememberedValue();
                if (invalid || orderClick == empty) {
                    // The handler captures the callback and the order it opens, and is replaced
                    // whenever the change check above reports a difference.
                    orderClick = new ActionHandler(7, onOpenOrder, pendingOrder);
                    composer.updateRememberedValue(orderClick);
                }
                VpnScreens.textLink(orderStatus, false, (Function0) orderClick, composer, 48);
                Spacers.spacer(composer, SizeKt.height(modifier, 12.0F));
                composer.endGroup(false);
            }
            // The card content is a SubscriptionScreen holding active, uiState, daysLeft and
            // onTariffs, remembered through ClickHandler.remember under key -124908706.
            VpnScreens.contentCard(null, ClickHandler.remember(-124908706,
                    new SubscriptionScreen(active, uiState, this.daysLeft, onTariffs), composer), composer, 48, 1);
            Spacers.spacer(composer, SizeKt.height(modifier, 16.0F));
            // The footer joins uiState.userName and a fixed string with " · " between them, styled
            // with versionTextStyle.
            TextKt.Text(CollectionUtils.joinToString(ArraysKt.asList(new String[]{uiState.userName, "v0.4.5"}), " \u00b7 ", null,
                    null, null, 62), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, VpnScreens.versionTextStyle,
                    composer, 0, 1572864, 65534);
            // Closes the column node that was opened at the start of the body.
            composer.endGroup(true);
        } else {
            // When the body is not executed, the composer jumps to the end of this group and emits
            // nothing new.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
