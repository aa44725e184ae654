/*
 * Builds the Compose screens of a VPN client's main window, plus small helpers for Russian
 * plurals, ruble amounts, dates and the clipboard. renderMainScreen is the root. It keeps the
 * selected tab in saveable state and launches two effects. It then lays out the update banner, a
 * weighted area holding the selected tab's content, and the tab row, whose clicks write back into
 * that same tab state. Each tab section (friends, help, tariff or payment, settings with its
 * bypass sub-page) wraps its body in renderSection, and the smaller widgets below are shared
 * between them. Every composable here follows one contract: it turns the caller's changed bits
 * into per-parameter slots, may skip its body when every slot says unchanged, and ends by handing
 * its restart scope a block built from its arguments.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Static holder for the screen composables, their shared formatters and the status label table; it
 * has no instance state, and every member is reached through the class name.
 */
public abstract class VpnScreensKt {
    /**
     * Maps each payment status code to its Russian label. Each Pair here pairs the code with its
     * display text.
     */
    public static final Map statusLabels = MapsKt.mapOf(
        new Pair("pending", "ожидает оплаты"),
        new Pair("paid", "оплачен"),
        new Pair("rejected", "отклонён"),
        new Pair("cancelled", "отменён")
    );
    /**
     * Formats a millisecond timestamp as the day of month followed by the abbreviated Russian
     * month name, with no year and no time; renderTicketDetail uses it for a ticket's creation
     * date. No time zone is set, so the device's default zone decides the day.
     */
    public static final SimpleDateFormat dayMonthFormat = new SimpleDateFormat("d MMM", new Locale("ru"));
    /**
     * Same day and month as dayMonthFormat, then a comma and 24-hour time: HH runs 00 to 23 and mm
     * is zero-padded, so a message sent at five past nine in the morning ends in 09:05. Used for
     * each message of an expanded ticket.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("d MMM, HH:mm", new Locale("ru"));

    /**
     * Puts text on the system clipboard as a plain-text clip and confirms with a short toast. Both
     * arguments are null-checked up front by the getClass calls, which throw NullPointerException
     * before the clipboard is touched.
     */
    public static final void copyToClipboard(Context context, String text) {
        context.getClass();
        text.getClass();
        // The first argument of newPlainText is only the clip's label; the text argument is the
        // content other apps paste. The new clip replaces whatever primary clip was there before.
        context.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("Example Client", text));
        // The toast reads "Copied" and is shown on every call, including when text is empty.
        Toast.makeText(context, "Скопировано", Toast.LENGTH_SHORT).show();
    }

    public static final String pluralForm(int count, String one, String few, String many) {
        // For count 112 these are 2 and 12: the last digit alone would suggest the few form, but
        // 12 lies in the excluded band, so many is returned.
        int lastDigit = count % 10;
        int lastTwoDigits = count % 100;
        // Russian plural choice between the "one", "few" and "many" forms. 1, 21 and 101 give one.
        // 2 to 4 and 22 to 24 give few. 0, 5 to 20, 25 and 111 to 114 give many, because 11 to 14
        // are excluded by the lastTwoDigits checks. A negative count gives a negative remainder in
        // Java, so -1 and -3 both fall through to many.
        return (lastDigit != 1 || lastTwoDigits == 11) ? (2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15)) ? few : many : one;
    }

    /**
     * Groups the digits with the Russian locale's thousands separator and appends a space and the
     * ruble sign; any comma in the output is turned into a space, so a comma never appears. For
     * example 12500 comes out as 12, a separator, 500, a space and the sign. Negative amounts keep
     * their leading minus.
     */
    public static final String formatRubles(int amount) {
        return String.format(new Locale("ru"), "%,d ₽", amount).replace(',', ' ');
    }

    /**
     * Root composable of the main window. It keeps the selected tab in saveable state, launches
     * one effect keyed on the subscription's error message and another keyed on the selected tab.
     * Then, top to bottom inside the safe-drawing insets, it lays out the update banner, a
     * weighted area with the selected tab's content and the tab row.
     */
    public static final void renderMainScreen(Subscription subscription, SettingsState settingsState, VpnViewModel viewModel,
            ScreenCallbacks callbacks, Composer composer, int changed) {
        // Null checks on the three objects the body dereferences; they throw before the restart
        // group is started, so no group is left open on that failure.
        subscription.getClass();
        settingsState.getClass();
        viewModel.getClass();
        // Opens the restart group; every path below, the skip path included, reaches the single
        // endRestartGroup at the bottom.
        composer.startRestartGroup(-726309333);
        int dirty;
        // changed carries a three-bit slot per parameter: subscription in bits 1 to 3,
        // settingsState 4 to 6, viewModel 7 to 9, callbacks 10 to 12, with bit 0 apart. When the
        // caller left a slot at zero the composer is asked, and the slot becomes 4 for changed or
        // 2 for unchanged. The slot's top bit (8, 0x40, 0x200) picks changedInstance, an identity
        // test, instead of changed, an equality test.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(subscription) : composer.changedInstance(subscription)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(settingsState) : composer.changedInstance(settingsState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 256 : 128;
        }
        // callbacks is always tested with changed, so it is compared by equality, never by
        // identity.
        int flags = (changed & 0xc00) == 0 ? dirty | (composer.changed(callbacks) ? 2048 : 1024) : dirty;
        // 0x493 keeps bit 0 plus the unchanged bit of each of the four slots, and 1170 is 2 + 16 +
        // 128 + 1024: every slot unchanged and bit 0 clear. Only in that case may shouldExecute
        // let the whole body be skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // The selected tab is kept with rememberSaveable; its factory is remembered once, on
            // first composition while the slot still holds the empty marker, and supplies the
            // initial tab. The value is read as a ConnectionPhase below, so the factory must
            // produce one.
            Object[] inputs = new Object[0];
            Object initial = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (initial == empty) {
                initial = new ProvidableValue(16);
                composer.updateRememberedValue(initial);
            }
            MutableState tabState = SaveableState.rememberSaveable(inputs, (Function0) initial, composer);
            // The Android context from the composition locals; the first effect's block is built
            // with it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The first effect is keyed on subscription.errorMessage, so it is restarted whenever
            // that message changes, to or from null included, and not when other subscription
            // fields change.
            String key = subscription.errorMessage;
            int subscriptionFlags = flags & 0xe;
            // The first effect's block is rebuilt only when subscription, context or viewModel
            // changed. Slot value 4 means the caller already reported a change, and the identity
            // test runs when the caller's bits ask for it; otherwise the remembered block is
            // reused.
            boolean keyInputsChanged = (subscriptionFlags == 4 || (flags & 8) != 0 && composer.changedInstance(subscription))
                    | composer.changedInstance(context);
            int viewModelFlags = flags & 0x380;
            boolean keyEffectChanged = keyInputsChanged
                    | (viewModelFlags == 256 || (flags & 0x200) != 0 && composer.changedInstance(viewModel));
            Object keyEffect = composer.rememberedValue();
            if (keyEffectChanged || keyEffect == empty) {
                keyEffect = new AppConfigWorker(subscription, context, viewModel, null, 3);
                composer.updateRememberedValue(keyEffect);
            }
            Builders.launchedEffect(composer, (Function2) keyEffect, key);
            // Read here as the key of the second effect, so that effect restarts each time the
            // user switches tab.
            ConnectionPhase connectionPhase = (ConnectionPhase) tabState.getValue();
            // The second block holds subscription, viewModel and the tab state itself, and is
            // rebuilt when any of the three changes.
            boolean phaseEffectChanged = composer.changed(tabState)
                    | (subscriptionFlags == 4 || (flags & 8) != 0 && composer.changedInstance(subscription))
                    | (viewModelFlags == 256 || (flags & 0x200) != 0 && composer.changedInstance(viewModel));
            Object phaseEffect = composer.rememberedValue();
            if (phaseEffectChanged || phaseEffect == empty) {
                phaseEffect = new AppConfigWorker(subscription, viewModel, tabState, null, 4);
                composer.updateRememberedValue(phaseEffect);
            }
            Builders.launchedEffect(composer, (Function2) phaseEffect, connectionPhase);
            // The root column fills the window inside the safe-drawing insets, so no child is
            // drawn under the system bars or a cutout, and stacks its children from the start
            // edge.
            Modifier fillMaxSize = SizeKt.FillWholeMaxSize;
            Modifier columnModifier = WindowInsetsPadding_androidKt.safeDrawingPadding(fillMaxSize);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.start, composer, 0);
            // Node emission, repeated wherever this class emits a layout itself: gather the
            // composite key hash, the current composition locals and the materialized modifier;
            // create a layout node when inserting or reuse the existing one; then write measure
            // policy, locals, key hash and modifier into it. The key hash is written only when
            // inserting or when it differs from the value already remembered.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeNodeHolder.setResolvedCompositionLocals;
            Updater.set(composer, setLocalMap, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.applyRemembered(hashCode, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeNodeHolder.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The update banner comes first; for the idle state it draws nothing, so the weighted
            // area starts at the top. Its button calls callbacks.onUpdate.
            renderUpdateState(subscription.updateState, (Function0) callbacks.onUpdate, composer, 0);
            // Weight 1 with fill true makes this box take all the height left once the banner and
            // the tab row are measured, which keeps the tab row at the bottom whatever the
            // content's size.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int boxHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.applyRemembered(boxHash, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, boxModifier);
            // Content by ordinal of the selected phase: 0 account, 1 tariff, 2 friends, 3 help, 4
            // settings. Each branch has its own replaceable group key, so switching tabs discards
            // the old tab's slots instead of reusing them for another tab. An ordinal past 4
            // closes an empty group and then throws NoWhenBranchMatchedException.
            int ordinal = ((ConnectionPhase) tabState.getValue()).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                composer.startReplaceableGroup(1611771485);
                                composer.endGroup(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.startReplaceableGroup(1611791869);
                            // Flags for the child: subscription's slot is passed as received, 0x40
                            // is the top bit of the child's second slot and asks for an identity
                            // test of viewModel if that slot has to be checked, and
                            // Subscription.$stable is merged in. flags >> 3 moves viewModel from
                            // bits 7 to 9 down to 4 to 6 and callbacks from 10 to 12 down to 7 to
                            // 9, matching the child's parameter order; an unchanged viewModel,
                            // 128, arrives as 16.
                            int passed = Subscription.$stable | subscriptionFlags | 0x40;
                            int shifted = flags >> 3;
                            renderSettingsTab(subscription, viewModel, callbacks, composer, passed | shifted & 0x70 | shifted & 0x380);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(1611790233);
                            int passed = Subscription.$stable | subscriptionFlags | 0x40;
                            int shifted = flags >> 3;
                            renderHelpSection(subscription, viewModel, callbacks, composer, passed | shifted & 0x70 | shifted & 0x380);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.startReplaceableGroup(1611788729);
                        // Friends takes no callbacks, so only viewModel's slot, shifted into bits
                        // 4 to 6 and masked by 0x70, goes along with subscription's slot.
                        renderFriendsSection(subscription, viewModel, composer, flags >> 3 & 0x70 | (Subscription.$stable | subscriptionFlags | 0x40));
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(1611787222);
                    renderTariffSection(subscription, viewModel, composer, flags >> 3 & 0x70 | (Subscription.$stable | subscriptionFlags | 0x40));
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(1611772515);
                // Account tab. onToggle and onRefresh come straight from callbacks; the other
                // three handlers are remembered objects rebuilt only when their inputs change, so
                // accountContent gets the same instances across recompositions otherwise.
                Function0 onToggle = (Function0) callbacks.onToggle;
                Function0 onRefresh = (Function0) callbacks.onRefresh;
                boolean stateChanged = composer.changed(tabState);
                Object tabAction = composer.rememberedValue();
                if (stateChanged || tabAction == empty) {
                    // A lambda object built around the tab state, letting the account content act
                    // on the selected tab; it is recreated only when the state object itself is
                    // different.
                    tabAction = new ValueLambda(tabState, 7);
                    composer.updateRememberedValue(tabAction);
                }
                Function0 onTabAction = (Function0) tabAction;
                boolean viewModelChanged;
                // True when the caller reported viewModel as changed, or asked for an identity
                // test and it found a new instance; the dismiss handler below uses the same test.
                if (viewModelFlags != 256 && ((flags & 0x200) == 0 || !composer.changedInstance(viewModel))) {
                    viewModelChanged = false;
                } else {
                    viewModelChanged = true;
                }
                boolean selectChanged = viewModelChanged | composer.changed(tabState);
                Object select = composer.rememberedValue();
                if (selectChanged || select == empty) {
                    // The select handler captures both viewModel and the tab state, so it is
                    // rebuilt when either changes.
                    select = new DnsSelectAction(14, viewModel, tabState);
                    composer.updateRememberedValue(select);
                }
                Function1 onSelect = (Function1) select;
                int dismissChanged = viewModelFlags != 256 && ((flags & 0x200) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                Object dismiss = composer.rememberedValue();
                if (dismissChanged != 0 || dismiss == empty) {
                    // A bound reference to VpnViewModel.dismissMessage on this viewModel; the name
                    // and signature strings identify the target method, and a new reference is
                    // made only when viewModel changes.
                    dismiss = new ActionAdapter(0, viewModel, VpnViewModel.class, "dismissMessage", "dismissMessage()V", 0, 12);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                ClickHandler loginContent;
                // The extra content slot is supplied only when advanced settings are on and the
                // subscription has servers; otherwise accountContent receives null for it. The two
                // branches use different group keys, so the slot table stays consistent when the
                // condition flips.
                if (subscription.settings.advanced && subscription.hasServers) {
                    composer.startReplaceableGroup(1611784575);
                    loginContent = ClickHandler.remember(-1788585095, new ListLambda(subscription, viewModel, 2), composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1574255594);
                    composer.endGroup(false);
                    loginContent = null;
                }
                // subscription and settingsState are the first two parameters of accountContent as
                // well, so their slots pass through unshifted, settingsState's as flags & 0x70.
                VpnScreens.accountContent(subscription, settingsState, onToggle, onRefresh, onTabAction, onSelect, onDismiss,
                        loginContent, composer, Subscription.$stable | subscriptionFlags | flags & 0x70);
                composer.endGroup(false);
            }
            // Closes the weighted box node; the tab row below is its sibling in the root column.
            composer.endGroup(true);
            // The tab row gets the current phase and a click handler built around the tab state;
            // tapping a tab writes the state, which recomposes this function and swaps the branch
            // above.
            ConnectionPhase currentPhase = (ConnectionPhase) tabState.getValue();
            boolean tabChanged = composer.changed(tabState);
            Object onTabClick = composer.rememberedValue();
            if (tabChanged || onTabClick == empty) {
                onTabClick = new EditableAction(tabState, 4);
                composer.updateRememberedValue(onTabClick);
            }
            renderTabRow(currentPhase, (Function1) onTabClick, composer, 0);
            // Closes the root column.
            composer.endGroup(true);
        } else {
            // Nothing changed and skipping was allowed: the composer jumps past the body's groups
            // and keeps what it drew last time.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise the scope
        // receives a block built from the same arguments and the caller's original changed value,
        // which the runtime uses to recompose this function on its own.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderBlock(subscription, settingsState, viewModel, callbacks, changed, 1);
        }
    }

    /**
     * Settings sub-page listing apps that can bypass the VPN. It shows a back link, a title, a
     * hint, a search field bound to saveable query text, then a spinner while subscription.apps is
     * still null or a lazy list of the matching apps sorted with a comparator built from the VPN
     * settings. onBack goes both to UiHelpers.backHandler and to the header link.
     */
    public static final void renderBypassPage(Subscription subscription, VpnViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(761840113);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(subscription) : composer.changedInstance(subscription)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        // Three slots here, onBack in bits 7 to 9; onBack is always tested by identity, as lambdas
        // are compared that way throughout this class.
        int flags = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onBack) ? 256 : 128) : dirty;
        // The three-slot form of the skip test: 0x93 keeps bit 0 and three unchanged bits, and 146
        // is 2 + 16 + 128.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            UiHelpers.backHandler(false, onBack, composer, flags >> 3 & 0x70);
            // The search text is kept with rememberSaveable; it is read below as a String, so the
            // remembered factory must produce one.
            Object[] inputs = new Object[0];
            Object initial = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (initial == empty) {
                initial = new ProvidableValue(18);
                composer.updateRememberedValue(initial);
            }
            MutableState query = SaveableState.rememberSaveable(inputs, (Function0) initial, composer);
            VpnSettings serverConfig = subscription.settings;
            Modifier padded = PaddingKt.padding(SizeKt.FillWholeMaxSize, 20.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeNodeHolder.setResolvedCompositionLocals;
            Updater.set(composer, setLocalMap, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.applyRemembered(hashCode, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeNodeHolder.setModifier;
            Updater.set(composer, setModifier, materialized);
            // A replaceable group around all children; the loading branch and the list branch each
            // close it.
            composer.startReplaceableGroup(-393855895);
            Modifier modifier = Modifier.Companion;
            Spacers.spacer(composer, SizeKt.height(modifier, 20.0F));
            long secondary = ColorPalette.textSecondary;
            long fontSize = TextUnitKt.getSp(15);
            // Back link in secondary text. clip comes before clickable, so the ripple stays inside
            // the 8-unit rounded corners, and the padding comes after clickable, so the padded
            // area is part of the touch target.
            TextKt.Text("‹ Настройки",
                    PaddingKt.padding(Decorations.clickable(ClipKt.clip(modifier, BorderShape.roundedCorner(8.0F)),
                    false, null, null, onBack, 15), 0.0F, 6.0F, 1), secondary, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 3078, 0, 131056);
            Spacers.spacer(composer, SizeKt.height(modifier, 6.0F));
            TextKt.Text("Мимо VPN", null, ColorPalette.textPrimary, TextUnitKt.getSp(26), FontWeight.Companion.getBold(), null, TextUnitKt.getSp(-0.5), null, 0L, 0, false,
                    0, 0, null, composer, 199686, 0, 130898);
            Spacers.spacer(composer, SizeKt.height(modifier, 6.0F));
            // The hint says marked apps reach the internet directly instead of through the VPN.
            renderCaption("Отмеченные приложения будут ходить в интернет напрямую — например, банки или игры с российскими серверами.",
                    13, composer, 54, 0);
            Spacers.spacer(composer, SizeKt.height(modifier, 10.0F));
            // The field is bound to the saveable query; its change handler writes into the same
            // state and is rebuilt only when the state object is different.
            String queryText = (String) query.getValue();
            boolean queryChanged = composer.changed(query);
            Object onQueryChange = composer.rememberedValue();
            if (queryChanged || onQueryChange == empty) {
                onQueryChange = new EditableAction(query, 3);
                composer.updateRememberedValue(onQueryChange);
            }
            // defaults 56 is 8 + 16 + 32: modifier, maxLines and numberInput all take their
            // defaults, so the field is single-line with the default keyboard.
            renderSearchField(queryText, (Function1) onQueryChange, "Поиск", null, 0, false, composer, 384, 56);
            Spacers.spacer(composer, SizeKt.height(modifier, 8.0F));
            // apps null means the list is not loaded yet; an empty list counts as loaded and goes
            // to the list branch, which then shows no rows.
            Iterable apps = subscription.apps;
            if (apps == null) {
                // Loading branch: a 24-unit circular spinner centered in a full-width box.
                composer.startReplaceableGroup(-393229820);
                Modifier loadingModifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 40.0F);
                MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
                int boxHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, loadingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, boxPolicy);
                Updater.set(composer, setLocalMap, boxLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                    composer.applyRemembered(boxHash, setCompositeKeyHash);
                }
                Updater.set(composer, setModifier, boxModifier);
                ProgressIndicators.circular(SizeKt.size(modifier, 24.0F), ColorPalette.primary, 2.0F, 0L, 0, composer, 390);
                // Three closes: the box node, this branch's group and the group opened before the
                // header. The list branch reaches the same depth by closing its own empty group at
                // once and the header group at its end.
                composer.endGroup(true);
                composer.endGroup(false);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-392992453);
                composer.endGroup(false);
                // The query is trimmed and lowercased with Locale.ROOT so matching does not depend
                // on the device language; a blank query becomes empty and every app passes.
                String filter = StringsKt.trim((String) query.getValue()).toString().toLowerCase(Locale.ROOT);
                filter.getClass();
                ArrayList matching = new ArrayList<>();
                for (Object element : apps) {
                    AppEntry searchItem = (AppEntry) element;
                    // An app passes when its lowercased label or its package name contains the
                    // filter. The package name is not lowercased, so "bank" finds an app labelled
                    // "MyBank" through its label, but not through a package name "com.Bank.app".
                    if (filter.length() != 0) {
                        String label = searchItem.label.toLowerCase(Locale.ROOT);
                        label.getClass();
                        if (StringsKt.indexOf(label, filter, 0, false) < 0 && StringsKt.indexOf(searchItem.packageName, filter, 0, false) < 0) {
                            continue;
                        }
                    }
                    matching.add(element);
                }
                // Matches are ordered by a comparator given the VPN settings; the sorted list is
                // what the lazy list receives.
                List sorted = CollectionsKt.sortedWith(matching, new SortComparator(0, serverConfig));
                // The list takes all remaining height. Its item lambda is rebuilt when the sorted
                // list, the settings object or viewModel is a different instance.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                boolean listChanged = composer.changedInstance(sorted) | composer.changedInstance(serverConfig)
                        | ((flags & 0x70) == 32 || (flags & 0x40) != 0 && composer.changedInstance(viewModel));
                Object listContent = composer.rememberedValue();
                if (listChanged || listContent == empty) {
                    listContent = new SearchListLambda(sorted, serverConfig, viewModel, 9);
                    composer.updateRememberedValue(listContent);
                }
                Builders.lazyColumn(weight, null, null, null, null, null, false, null, (Function1) listContent, composer, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenBlock(subscription, viewModel, onBack, changed, 10);
        }
    }

    /**
     * A full-width box with a half-transparent accent border and its text centered in bold 24 sp
     * monospace accent letters with wide spacing; tapping anywhere in it runs onClick. Both
     * parameters are always compared by the composer, whatever the caller's bits say.
     */
    public static final void renderClickableBox(String text, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1735878083);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // 8 units of outer vertical margin, then clip and border share the same 12-unit
            // rounded shape, so the ripple and the outline line up; 14 units of vertical padding
            // follow inside the clickable area.
            Modifier clip = ClipKt.clip(PaddingKt.padding(SizeKt.FillWholeMaxWidth, 0.0F, 8.0F, 1),
                    BorderShape.roundedCorner(12.0F));
            long accent = ColorPalette.primary;
            Modifier clickable = PaddingKt.padding(Decorations.clickable(BorderKt.border(clip,
                    BorderStrokes.stroke(1.0F, BoxedColor.withAlpha(0.5F, accent)), BorderShape.roundedCorner(12.0F)), false, null, null, onClick, 15), 0.0F, 14.0F, 1);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeHolder.setMeasurePolicy, boxPolicy);
            Updater.set(composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.applyRemembered(hashCode, setCompositeKeyHash);
            }
            Updater.set(composer, ComposeNodeHolder.setModifier, materialized);
            long sp = TextUnitKt.getSp(24);
            FontWeight bold = FontWeight.Companion.getBold();
            long spacing = TextUnitKt.getSp(2);
            TextKt.Text(text, null, accent, sp, bold, FontFamily.Companion.getMonospace(), spacing, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0xc30c00, 0, 130834);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ElementBlock(changed, 9, text, onClick);
        }
    }

    /**
     * Tab bar with one equal-width tab per ConnectionPhase entry. Each tab shows a small indicator
     * pill and its label, in the accent color when it is the selected phase; tapping a tab calls
     * onSelect with that phase.
     */
    public static final void renderTabRow(ConnectionPhase selected, Function1 onSelect, Composer composer, int changed) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        composer.startRestartGroup(-2021408517);
        // selected is compared through its ordinal, an int, rather than as an object; for an enum
        // both tests give the same answer.
        int dirty = changed | (composer.changed(selected.ordinal()) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Full-width bar on the surface color with a 1-unit border in the card border color
            // and inner padding; background and border use the same rectangle shape.
            Modifier barModifier = PaddingKt.padding(BorderKt.border(Decorations.background(SizeKt.FillWholeMaxWidth,
                    ColorPalette.surface, shape), BorderStrokes.stroke(1.0F, ColorPalette.cardBorder), shape), 8.0F, 6.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignments.top, composer, 0);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeHolder.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.applyRemembered(hash, setCompositeKeyHash);
            }
            Updater.set(composer, ComposeNodeHolder.setModifier, materialized);
            composer.startReplaceableGroup(181898523);
            EnumEntries<ConnectionPhase> entries = ConnectionPhase.entries;
            Iterator<ConnectionPhase> phaseIterator = entries.iterator();
            // One equal-weight tab is drawn for every ConnectionPhase entry, in declaration order.
            // Adding an entry adds a tab, which then also needs a branch in renderMainScreen.
            while (phaseIterator.hasNext()) {
                ConnectionPhase connectionPhase = phaseIterator.next();
                boolean active = connectionPhase == selected;
                // Weight 1 on each tab splits the width evenly: with five entries, each tab gets a
                // fifth of the bar inside its padding.
                Modifier tabClip = ClipKt.clip(new LayoutWeightElement(1.0F, true), BorderShape.roundedCorner(10.0F));
                Role tab = new Role(4);
                // This tab's click handler is rebuilt when its ordinal slot changed or onSelect
                // was reported changed, 32 in bits 4 to 6. The loop runs the same number of times
                // on each pass, so each tab keeps its own remembered slot.
                boolean callbackChanged = (dirty & 0x70) == 32;
                boolean clickChanged = composer.changed(connectionPhase.ordinal()) | callbackChanged;
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == ComposerDefaults.empty) {
                    onClick = new ClickAction(28, onSelect, connectionPhase);
                    composer.updateRememberedValue(onClick);
                }
                Modifier tabModifier = PaddingKt.padding(Decorations.clickable(tabClip, false, null, tab,
                        (Function0) onClick, 11), 0.0F, 10.0F, 1);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.centerHorizontally, composer, 48);
                int tabHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap tabLocals = composer.currentCompositionLocalMap();
                Modifier tabMaterialized = ComposedModifierKt.materializeModifier(composer, tabModifier);
                Function0 tabConstructor = ComposeNodeHolder.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(tabConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeHolder.setMeasurePolicy, columnPolicy);
                Updater.set(composer, ComposeNodeHolder.setResolvedCompositionLocals, tabLocals);
                Function2 tabKeyHashSetter = ComposeNodeHolder.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tabHash)) {
                    composer.applyRemembered(tabHash, tabKeyHashSetter);
                }
                Updater.set(composer, ComposeNodeHolder.setModifier, tabMaterialized);
                Modifier modifier = Modifier.Companion;
                // An 18 by 3 pill above the label, accent when active and clear otherwise; it is
                // drawn for every tab, so labels keep the same vertical position.
                Boxes.box(Decorations.background(ClipKt.clip(SizeKt.size(modifier, 18.0F, 3.0F),
                        RoundedCornerShapeKt.getCircleShape()), active ? ColorPalette.primary : BoxedColor.Clear, shape), composer, 0);
                Spacers.spacer(composer, SizeKt.height(modifier, 6.0F));
                // Labels are held to one line; the active tab uses semi-bold accent text, the
                // others medium secondary text.
                TextKt.Text(connectionPhase.label, null, active ? ColorPalette.primary : ColorPalette.textSecondary, TextUnitKt.getSp(12),
                        active ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0,
                        false, 1, 0, null, composer, 3072, 3072, 122834);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ElementBlock(changed, 4, selected, onSelect);
        }
    }

    /**
     * One selectable server entry: the title and, when a ping is known, its reading. Bit 4 of
     * defaults means ping was omitted, and ping is then treated as null whatever value arrived.
     * The entry is tinted and outlined in the accent color when selected.
     */
    public static final void renderPingItem(String title, boolean selected, Long ping, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2112115472);
        // title is compared only when the caller left its slot empty; selected and onClick are
        // always compared.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(title) ? 4 : 2) : changed) | (composer.changed(selected) ? 32 : 16);
        int pingDefault = defaults & 4;
        int pingFlags;
        Long pingValue;
        // An omitted ping gets slot value 3, 0x180 in bits 7 to 9, without a composer call.
        if (pingDefault != 0) {
            pingFlags = dirty | 0x180;
            pingValue = ping;
        } else {
            pingValue = ping;
            pingFlags = dirty | (composer.changed(ping) ? 256 : 128);
        }
        // Four slots, so the skip test uses 0x493 against 1170, as in renderMainScreen.
        int flags = pingFlags | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            pingValue = pingDefault != 0 ? null : pingValue;
            // The entry leaves 8 units free at its end and bottom for the next one, is clipped to
            // 10-unit corners, tinted 10% accent when selected and outlined in accent or the
            // inactive color, then padded 12 by 8 inside the clickable area.
            Modifier itemModifier = PaddingKt.padding(Decorations.clickable(BorderKt.border(Decorations.background(
                    ClipKt.clip(PaddingKt.padding(Modifier.Companion, 0.0F, 0.0F, 8.0F, 8.0F, 3), BorderShape.roundedCorner(10.0F)),
                    selected ? BoxedColor.withAlpha(0.1F, ColorPalette.primary) : BoxedColor.Clear, RectangleShapeKt.getRectangleShape()),
                    BorderStrokes.stroke(1.0F, selected ? ColorPalette.primary : ColorPalette.inactive), BorderShape.roundedCorner(10.0F)),
                    false, null, new Role(3), onClick, 11), 12.0F, 8.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, itemModifier);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeHolder.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.applyRemembered(hash, setCompositeKeyHash);
            }
            Updater.set(composer, ComposeNodeHolder.setModifier, materialized);
            TextKt.Text(title, null, selected ? ColorPalette.primary : ColorPalette.textPrimary, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    flags & 0xe | 0xc00, 0, 131058);
            if (pingValue != null) {
                composer.startReplaceableGroup(-1720655722);
                Spacers.spacer(composer, SizeKt.width(8.0F));
                // A positive ping reads as the number followed by the millisecond unit; zero or
                // negative reads as "no answer".
                String pingText = pingValue.longValue() > 0L ? pingValue + " мс" : "нет ответа";
                long sp = TextUnitKt.getSp(12);
                // Color by value: zero or below uses the error color, 1 to 299 the success color,
                // 300 and up the secondary text color. So 45 is shown in success, 300 in secondary
                // and 0 in error.
                TextKt.Text(pingText, null, pingValue.longValue() <= 0L ? ColorPalette.error : pingValue.longValue() < 300L ? ColorPalette.success : ColorPalette.textSecondary,
                        sp, null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130994);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1720409706);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PingBlock(title, selected, pingValue, onClick, changed, defaults);
        }
    }

    /**
     * Tappable row on the raised surface: a small caption with the label above the value in
     * monospace, and a "Copy" hint at the end of the row. The row only calls onClick; the caller
     * decides what that does, for example calling copyToClipboard.
     */
    public static final void renderCopyableField(String label, String value, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(429149502);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // 6 units of space above, 10-unit rounded corners, then 14 by 10 inner padding inside
            // the clickable area.
            Modifier fieldModifier = PaddingKt.padding(Decorations.clickable(Decorations.background(ClipKt.clip(
                    PaddingKt.padding(SizeKt.FillWholeMaxWidth, 0.0F, 6.0F, 0.0F, 0.0F, 13), BorderShape.roundedCorner(10.0F)),
                    ColorPalette.surfaceRaised, RectangleShapeKt.getRectangleShape()), false, null, null, onClick, 15), 14.0F, 10.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fieldModifier);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeNodeHolder.setResolvedCompositionLocals;
            Updater.set(composer, setLocalMap, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.applyRemembered(hash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeNodeHolder.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The label and value column takes weight 1, so the copy hint keeps its natural width
            // at the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.start, composer, 0);
            int hash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, locals2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                composer.applyRemembered(hash2, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, materialized2);
            renderCaption(label, 12, composer, dirty & 0xe | 0x30, 0);
            // dirty >> 3 & 0xe moves value's slot from bits 4 to 6 into Text's first slot; an
            // unchanged value, 16, becomes 2.
            TextKt.Text(value, null, ColorPalette.textPrimary, TextUnitKt.getSp(16), null, FontFamily.Companion.getMonospace(), 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0xc00, 0, 130994);
            composer.endGroup(true);
            // The hint is part of the same clickable row, not a separate button.
            TextKt.Text("Копировать", null, ColorPalette.primary, TextUnitKt.getSp(13), null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenBlock(label, value, onClick, changed, 12);
        }
    }

    public static final void renderDivider(Composer composer, int changed) {
        composer.startRestartGroup(-86763148);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Boxes.box(Decorations.background(SizeKt.height(SizeKt.FillWholeMaxWidth, 1.0F),
                    ColorPalette.cardBorder, RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DividerBlock(changed, 15);
        }
    }

    /**
     * A material text field bound to value and onValueChange, with a placeholder, 12-unit rounded
     * corners and colors from ColorPalette over the theme's defaults. Bits 0x10 and 0x20 of
     * defaults say maxLines and numberInput were omitted; they then become 1 and false.
     */
    public static final void renderSearchField(String value, Function1 onValueChange, String placeholder, Modifier modifier, int maxLines,
            boolean numberInput, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1302380566);
        // value and onValueChange are always compared; 0xc00 gives modifier's slot, bits 10 to 12,
        // the value 3 without asking the composer.
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(onValueChange) ? 32 : 16);
        int flags = dirty | 0xc00;
        int maxLinesDefault = defaults & 0x10;
        // An omitted maxLines gets slot value 3 in bits 13 to 15; otherwise it is compared only if
        // the caller left that slot empty. numberInput follows the same rule in bits 16 to 18.
        if (maxLinesDefault != 0) {
            flags = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            flags |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int numberInputDefault = defaults & 0x20;
        if (numberInputDefault != 0) {
            flags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            flags |= composer.changed(numberInput) ? 131072 : 65536;
        }
        Modifier resultModifier;
        // Six slots: 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, every slot unchanged with bit 0
        // clear.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (numberInputDefault != 0) {
                numberInput = false;
            }
            Modifier fillWidth = SizeKt.FillWholeMaxWidth;
            // Only maxLines == 1 makes the field single-line. Any other value leaves it multi-line,
            // at least that many lines tall (the field's minLines).
            boolean singleLine = maxLines == 1;
            // numberInput swaps in a separate keyboard options object; false keeps the shared
            // default.
            TextFieldDefaults keyboardOptions = numberInput ? new TextFieldDefaults(124) : TextFieldDefaults.Default;
            CornerBasedShape roundedCornerShape = BorderShape.roundedCorner(12.0F);
            long accent = ColorPalette.primary;
            long inactive = ColorPalette.inactive;
            long textPrimary = ColorPalette.textPrimary;
            long surface = ColorPalette.surfaceRaised;
            long unspecified = BoxedColor.Unspecified;
            // Base colors come from the current Material color scheme; each slot below takes a
            // ColorPalette value and falls back to this base only when that value is unspecified.
            TextFieldColors baseColors = Alignments.defaultTextFieldColors((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()), composer);
            // 16L is the packed value of an unspecified color: such colors fall back to the theme defaults
            long focusedText = textPrimary != 16L ? textPrimary : baseColors.focusedTextColor;
            long unfocusedText = textPrimary != 16L ? textPrimary : baseColors.unfocusedTextColor;
            // unspecifiedCompare is 0 exactly when BoxedColor.Unspecified equals 16L, and then
            // every slot that tests it keeps the theme default. The same three-way test is made
            // once for surface and once for accent and reused for their slots.
            int unspecifiedCompare = unspecified < 16L ? -1 : unspecified == 16L ? 0 : 1;
            long disabledText;
            if (unspecifiedCompare != 0) {
                disabledText = unspecified;
            } else {
                disabledText = baseColors.disabledTextColor;
            }
            long errorText = unspecifiedCompare != 0 ? unspecified : baseColors.errorTextColor;
            int surfaceCompare = surface < 16L ? -1 : surface == 16L ? 0 : 1;
            long focusedContainer;
            if (surfaceCompare != 0) {
                focusedContainer = surface;
            } else {
                focusedContainer = baseColors.focusedContainerColor;
            }
            long unfocusedContainer = surfaceCompare != 0 ? surface : baseColors.unfocusedContainerColor;
            long disabledContainer = unspecifiedCompare != 0 ? unspecified : baseColors.disabledContainerColor;
            long errorContainer = unspecifiedCompare != 0 ? unspecified : baseColors.errorContainerColor;
            int accentCompare = accent < 16L ? -1 : accent == 16L ? 0 : 1;
            long cursor;
            if (accentCompare != 0) {
                cursor = accent;
            } else {
                cursor = baseColors.cursorColor;
            }
            long errorCursor = unspecifiedCompare != 0 ? unspecified : baseColors.errorCursorColor;
            TextSelectionColors selectionColors = baseColors.textSelectionColors;
            long focusedIndicator = accentCompare == 0 ? baseColors.focusedIndicatorColor : accent;
            long unfocusedIndicator = inactive != 16L ? inactive : baseColors.unfocusedIndicatorColor;
            long disabledIndicator = unspecifiedCompare != 0 ? unspecified : baseColors.disabledIndicatorColor;
            long errorIndicator = unspecifiedCompare != 0 ? unspecified : baseColors.errorIndicatorColor;
            long focusedLeadingIcon = unspecifiedCompare != 0 ? unspecified : baseColors.focusedLeadingIconColor;
            long unfocusedLeadingIcon = unspecifiedCompare != 0 ? unspecified : baseColors.unfocusedLeadingIconColor;
            long disabledLeadingIcon = unspecifiedCompare != 0 ? unspecified : baseColors.disabledLeadingIconColor;
            long errorLeadingIcon = unspecifiedCompare != 0 ? unspecified : baseColors.errorLeadingIconColor;
            long focusedTrailingIcon = unspecifiedCompare != 0 ? unspecified : baseColors.focusedTrailingIconColor;
            long unfocusedTrailingIcon = unspecifiedCompare != 0 ? unspecified : baseColors.unfocusedTrailingIconColor;
            long disabledTrailingIcon = unspecifiedCompare != 0 ? unspecified : baseColors.disabledTrailingIconColor;
            long errorTrailingIcon = unspecifiedCompare != 0 ? unspecified : baseColors.errorTrailingIconColor;
            long focusedLabel = unspecifiedCompare != 0 ? unspecified : baseColors.focusedLabelColor;
            long unfocusedLabel = unspecifiedCompare != 0 ? unspecified : baseColors.unfocusedLabelColor;
            long disabledLabel = unspecifiedCompare != 0 ? unspecified : baseColors.disabledLabelColor;
            long errorLabel = unspecifiedCompare != 0 ? unspecified : baseColors.errorLabelColor;
            long focusedPlaceholder = unspecifiedCompare != 0 ? unspecified : baseColors.focusedPlaceholderColor;
            long unfocusedPlaceholder = unspecifiedCompare != 0 ? unspecified : baseColors.unfocusedPlaceholderColor;
            long disabledPlaceholder = unspecifiedCompare != 0 ? unspecified : baseColors.disabledPlaceholderColor;
            long errorPlaceholder = unspecifiedCompare != 0 ? unspecified : baseColors.errorPlaceholderColor;
            long focusedSupportingText = unspecifiedCompare != 0 ? unspecified : baseColors.focusedSupportingTextColor;
            long unfocusedSupportingText = unspecifiedCompare != 0 ? unspecified : baseColors.unfocusedSupportingTextColor;
            long disabledSupportingText = unspecifiedCompare != 0 ? unspecified : baseColors.disabledSupportingTextColor;
            long errorSupportingText = unspecifiedCompare != 0 ? unspecified : baseColors.errorSupportingTextColor;
            long focusedPrefix = unspecifiedCompare != 0 ? unspecified : baseColors.focusedPrefixColor;
            long unfocusedPrefix = unspecifiedCompare != 0 ? unspecified : baseColors.unfocusedPrefixColor;
            long disabledPrefix = unspecifiedCompare != 0 ? unspecified : baseColors.disabledPrefixColor;
            long errorPrefix = unspecifiedCompare != 0 ? unspecified : baseColors.errorPrefixColor;
            long focusedSuffix = unspecifiedCompare != 0 ? unspecified : baseColors.focusedSuffixColor;
            long unfocusedSuffix = unspecifiedCompare != 0 ? unspecified : baseColors.unfocusedSuffixColor;
            long disabledSuffix = unspecifiedCompare != 0 ? unspecified : baseColors.disabledSuffixColor;
            long errorSuffix = unspecifiedCompare != 0 ? unspecified : baseColors.errorSuffixColor;
            // Taken from the palette: focused and unfocused text (textPrimary), focused and
            // unfocused containers (surfaceRaised), cursor and focused indicator (accent), and the
            // unfocused indicator (inactive). Selection colors always come from the theme.
            TextFieldColors textFieldColors = new TextFieldColors(focusedText, unfocusedText, disabledText, errorText, focusedContainer,
                    unfocusedContainer, disabledContainer, errorContainer, cursor, errorCursor, selectionColors, focusedIndicator,
                    unfocusedIndicator, disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon, disabledLeadingIcon,
                    errorLeadingIcon, focusedTrailingIcon, unfocusedTrailingIcon, disabledTrailingIcon, errorTrailingIcon, focusedLabel,
                    unfocusedLabel, disabledLabel, errorLabel, focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder,
                    errorPlaceholder, focusedSupportingText, unfocusedSupportingText, disabledSupportingText, errorSupportingText,
                    focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix, disabledSuffix,
                    errorSuffix);
            // Full width, placeholder content remembered under a fixed key, the chosen keyboard
            // options, singleLine and maxLines from above, the rounded shape and the assembled
            // colors. flags << 15 & 0x70000000 carries maxLines' slot from bits 13 to 15 up to
            // bits 28 to 30 of the second flags word; the first two slots pass unshifted.
            MaterialTextField.Field(value, onValueChange, fillWidth, false, null,
                    ClickHandler.remember(1848202685, new PlaceholderLambda(placeholder), composer), null, keyboardOptions, null,
                    singleLine, 0, maxLines, roundedCornerShape, textFieldColors, composer,
                    flags & 0xe | 0xc00000 | flags & 0x70, flags << 15 & 0x70000000);
            resultModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextFieldBlock(value, onValueChange, placeholder, resultModifier, maxLines, numberInput, changed, defaults);
        }
    }

    /**
     * Friends tab: takes the context from composition locals and hands subscription, context and
     * viewModel to the content shown inside renderSection under the title "Friends".
     */
    public static final void renderFriendsSection(Subscription subscription, VpnViewModel viewModel, Composer composer, int changed) {
        subscription.getClass();
        viewModel.getClass();
        composer.startRestartGroup(955601251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(subscription) : composer.changedInstance(subscription)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            renderSection("Друзья", ClickHandler.remember(-682083941, new ComposeContentLambda(subscription, context, viewModel, 8), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentBlock(subscription, viewModel, changed, 0);
        }
    }

    /**
     * Text in semi-bold 17 sp primary color. With a single slot, (changed & 3) != 2 is its skip
     * test.
     */
    public static final void renderTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(-208961610);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text(title, null, ColorPalette.textPrimary, TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlaceholderLambda(title, changed);
        }
    }

    /**
     * Help tab: renderSection titled "Help" around content built from subscription, viewModel and
     * callbacks; callbacks is compared with equality, as in renderMainScreen.
     */
    public static final void renderHelpSection(Subscription subscription, VpnViewModel viewModel, ScreenCallbacks callbacks, Composer composer, int changed) {
        subscription.getClass();
        viewModel.getClass();
        composer.startRestartGroup(209043740);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(subscription) : composer.changedInstance(subscription)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(callbacks) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            renderSection("Помощь", ClickHandler.remember(1597193188, new ComposeContentLambda(subscription, viewModel, callbacks, 3), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionBlock(subscription, viewModel, callbacks, changed, 2);
        }
    }

    /**
     * Secondary-color text whose line height is fontSize + 7 sp. Bit 2 of defaults marks fontSize
     * as omitted, and it then becomes 14, giving 21 sp lines; the 12 sp calls get 19 sp lines and
     * the 13 sp calls 20 sp.
     */
    public static final void renderCaption(String text, int fontSize, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1510432650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int fontSizeDefault = defaults & 2;
        if (fontSizeDefault != 0) {
            // An omitted fontSize gets slot value 3 without asking the composer.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(fontSize) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (fontSizeDefault != 0) {
                fontSize = 14;
            }
            TextKt.Text(text, null, ColorPalette.textSecondary, TextUnitKt.getSp(fontSize), null, null, 0L, null, TextUnitKt.getSp(fontSize + 7), 0, false, 0, 0, null, composer, dirty & 0xe, 0,
                    130034);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CaptionBlock(text, fontSize, changed, defaults);
        }
    }

    /**
     * Payment view titled "Payment". It reads the payment method from paymentInfo and passes it,
     * with the whole paymentInfo, viewModel and the context, to the section's content.
     */
    public static final void renderPaymentSection(PaymentInfo paymentInfo, VpnViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(387761394);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(paymentInfo) : composer.changedInstance(paymentInfo)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            PaymentDetails paymentMethod = paymentInfo.method;
            renderSection("Оплата", ClickHandler.remember(-1469677782, new PaymentLambda(viewModel, paymentMethod, paymentInfo, context), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PaymentBlock(changed, 6, paymentInfo, viewModel);
        }
    }

    /**
     * Tariff tab. A non-null subscription.paymentState replaces the tariff list with
     * renderPaymentSection; otherwise the tariff content is shown inside renderSection titled
     * "Tariff".
     */
    public static final void renderTariffSection(Subscription subscription, VpnViewModel viewModel, Composer composer, int changed) {
        subscription.getClass();
        viewModel.getClass();
        composer.startRestartGroup(-149787373);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(subscription) : composer.changedInstance(subscription)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            PaymentInfo paymentInfo = subscription.paymentState;
            // The payment branch returns early: it closes its replaceable group, ends the restart
            // group itself and registers its own block, so the restart group is ended exactly once
            // on each path.
            if (paymentInfo != null) {
                composer.startReplaceableGroup(155478799);
                // viewModel is the second parameter in both functions, so its slot passes in
                // place; 0x40 asks for an identity test should that slot need checking.
                renderPaymentSection(paymentInfo, viewModel, composer, dirty & 0x70 | 0x40);
                composer.endGroup(false);
                ScopeUpdateScope paymentScope = composer.endRestartGroup();
                if (paymentScope != null) {
                    paymentScope.block = new ContentBlock(subscription, viewModel, changed, 2);
                    return;
                }
                return;
            }
            // The tariff path opens and closes an empty group under its own key, so its slot
            // layout stays apart from the payment path's.
            composer.startReplaceableGroup(155509551);
            composer.endGroup(false);
            renderSection("Тариф", ClickHandler.remember(1077620699, new ListLambda(subscription, viewModel, 3), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.block = new ContentBlock(subscription, viewModel, changed, 3);
    }

    /**
     * Optional result line under a form: null draws nothing, otherwise a 10-unit spacer and the
     * message in 14 sp.
     */
    public static final void renderResultLine(Pair resultLine, Composer composer, int changed) {
        composer.startRestartGroup(-785133316);
        // resultLine is always compared by equality, so a new pair holding the same two values
        // counts as unchanged.
        int dirty = (composer.changed(resultLine) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Null ends the restart group here and returns, so the end of the method is not
            // reached on this path.
            if (resultLine == null) {
                ScopeUpdateScope nullScope = composer.endRestartGroup();
                if (nullScope != null) {
                    nullScope.block = new ToggleBlock(resultLine, changed, 0);
                    return;
                }
                return;
            }
            Spacers.spacer(composer, SizeKt.height(Modifier.Companion, 10.0F));
            // The pair is (ok, message): ok must be a Boolean and message a String. true is shown in
            // the success color and false in the error color.
            TextKt.Text((String) resultLine.getSecond(), null, ((Boolean) resultLine.getFirst()).booleanValue() ? ColorPalette.success : ColorPalette.error, TextUnitKt.getSp(14), null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleBlock(resultLine, changed, 1);
        }
    }

    /**
     * Segmented selector: a bordered row of equal-width options, each a key and label pair;
     * tapping one calls onSelect with its key. The selected option gets the raised surface color
     * and primary text.
     */
    public static final void renderOptionList(List options, String selected, Function1 onSelect, Composer composer, int changed) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        composer.startRestartGroup(-239338583);
        // Only selected and onSelect are compared with the composer; options' slot stays as the
        // caller passed it.
        int dirty = changed | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // 10 units above the row, clip and outline with the same 12-unit shape, then 4 units
            // of inner padding around the options.
            Modifier rowModifier = PaddingKt.padding(BorderKt.border(Decorations.background(ClipKt.clip(PaddingKt.padding(SizeKt.FillWholeMaxWidth,
                    0.0F, 10.0F, 0.0F, 0.0F, 13), BorderShape.roundedCorner(12.0F)), ColorPalette.surface, shape),
                    BorderStrokes.stroke(1.0F, ColorPalette.cardBorder), BorderShape.roundedCorner(12.0F)), 4.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignments.top, composer, 0);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeHolder.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.applyRemembered(hash, setCompositeKeyHash);
            }
            Updater.set(composer, ComposeNodeHolder.setModifier, materialized);
            composer.startReplaceableGroup(1187186599);
            // Each option's first is its key and its second is the text shown. The selected key is
            // matched by equality, so no option is highlighted when selected matches none of them,
            // or is null and no key is null.
            for (Pair option : (List<Pair>) options) {
                String key = (String) option.getFirst();
                String label = (String) option.getSecond();
                boolean isSelected = Intrinsics.areEqual(key, selected);
                // Weight 1 gives every option the same width; three options each take a third of
                // the row inside the padding.
                Modifier optionBackground = Decorations.background(ClipKt.clip(new LayoutWeightElement(1.0F, true), BorderShape.roundedCorner(9.0F)),
                        isSelected ? ColorPalette.surfaceRaised : BoxedColor.Clear, shape);
                Role role = new Role(3);
                // This option's click handler is rebuilt when onSelect was reported changed, 256
                // in bits 7 to 9, or when the key at this position differs from last time.
                boolean clickChanged = (dirty & 0x380) == 256 | composer.changed(key);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == ComposerDefaults.empty) {
                    onClick = new StatusLambda(3, onSelect, key);
                    composer.updateRememberedValue(onClick);
                }
                Modifier optionModifier = PaddingKt.padding(Decorations.clickable(optionBackground, false, null, role,
                        (Function0) onClick, 11), 0.0F, 10.0F, 1);
                MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
                int hash2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, optionModifier);
                Function0 constructor2 = ComposeNodeHolder.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor2);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeHolder.setMeasurePolicy, boxPolicy);
                Updater.set(composer, ComposeNodeHolder.setResolvedCompositionLocals, locals2);
                Function2 composeNodeSetter = ComposeNodeHolder.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                    composer.applyRemembered(hash2, composeNodeSetter);
                }
                Updater.set(composer, ComposeNodeHolder.setModifier, materialized2);
                long color = isSelected ? ColorPalette.textPrimary : ColorPalette.textSecondary;
                FontWeight dnsFontWeight = FontWeight.Companion.getSemiBold();
                // Labels are 13 sp semi-bold and held to one line.
                TextKt.Text(label, null, color, TextUnitKt.getSp(13), dnsFontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680, 3072, 122834);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeContentLambda(options, selected, onSelect, 7);
        }
    }

    /**
     * Server picker card. Locations are taken from the servers in list order and made distinct,
     * keeping first appearance. The saved location is used only if some server still has it;
     * otherwise the empty location means all servers. The distinct names of the chosen location's
     * servers go to the card's content with the locations, settings, viewModel and both server
     * lists.
     */
    public static final void renderServerPicker(Subscription subscription, VpnViewModel viewModel, Composer composer, int changed) {
        subscription.getClass();
        viewModel.getClass();
        composer.startRestartGroup(-1914679598);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(subscription) : composer.changedInstance(subscription)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        // index is declared here and reused as the loop counter when names are collected.
        int index = 0;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VpnSettings serverConfig = subscription.settings;
            List servers = subscription.servers;
            // The capacity hint is the size of servers when it is a collection, else 10.
            ArrayList locations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(servers, 10));
            Iterator it = servers.iterator();
            while (it.hasNext()) {
                locations.add(((ServerInfo) it.next()).location);
            }
            List distinctLocations = CollectionsKt.distinct(locations);
            String saved = serverConfig.location;
            // A saved location that no server offers is dropped. With servers A and B in DE and C
            // in NL, a saved FR becomes empty and the names are A, B, C; a saved NL gives C only.
            if (!distinctLocations.contains(saved)) {
                saved = null;
            }
            String location = saved == null ? "" : saved;
            ArrayList filtered = new ArrayList<>();
            Iterator it2 = servers.iterator();
            while (it2.hasNext()) {
                Object element = it2.next();
                ServerInfo serverInfo = (ServerInfo) element;
                // An empty location keeps every server; otherwise the server's location must equal
                // it exactly, case included.
                if (location.length() == 0 || serverInfo.location.equals(location)) {
                    filtered.add(element);
                }
            }
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            int size = filtered.size();
            while (index < size) {
                Object element = filtered.get(index);
                index++;
                names.add(((ServerInfo) element).name);
            }
            // Servers sharing a name in the chosen location show up once in the names list.
            List distinctNames = CollectionsKt.distinct(names);
            VpnScreens.contentCard(null, ClickHandler.remember(-1642841552, new PickerLambda(distinctLocations, serverConfig, distinctNames, location, viewModel,
                    subscription, servers, filtered), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentBlock(subscription, viewModel, changed, 1);
        }
    }

    /**
     * Settings tab with a sub-page. A saveable boolean chooses between the bypass apps page and
     * the settings section. The back handler given to the sub-page is built around that boolean,
     * and the settings content receives the same state object.
     */
    public static final void renderSettingsTab(Subscription subscription, VpnViewModel viewModel, ScreenCallbacks callbacks, Composer composer, int changed) {
        subscription.getClass();
        viewModel.getClass();
        composer.startRestartGroup(2090050686);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(subscription) : composer.changedInstance(subscription)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(callbacks) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object[] inputs = new Object[0];
            Object initial = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (initial == empty) {
                initial = new ProvidableValue(17);
                composer.updateRememberedValue(initial);
            }
            MutableState bypassOpen = SaveableState.rememberSaveable(inputs, (Function0) initial, composer);
            // The value is unboxed as a Boolean, so the state's factory must produce a non-null
            // Boolean.
            if ((Boolean) bypassOpen.getValue()) {
                composer.startReplaceableGroup(559238961);
                boolean stateChanged = composer.changed(bypassOpen);
                Object onBack = composer.rememberedValue();
                if (stateChanged || onBack == empty) {
                    onBack = new ValueLambda(bypassOpen, 6);
                    composer.updateRememberedValue(onBack);
                }
                // subscription and viewModel are the first two parameters of renderBypassPage too,
                // so their slots pass through; onBack's slot is left empty, and the child then
                // compares it itself.
                renderBypassPage(subscription, viewModel, (Function0) onBack, composer, dirty & 0x70 | (Subscription.$stable | dirty & 0xe | 0x40));
                composer.endGroup(false);
                // Like the tariff tab's payment path, this branch ends the restart group and
                // registers its own block before returning.
                ScopeUpdateScope settingsScope = composer.endRestartGroup();
                if (settingsScope != null) {
                    settingsScope.block = new SectionBlock(subscription, viewModel, callbacks, changed, 0);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(559287972);
            composer.endGroup(false);
            VpnSettings serverConfig = subscription.settings;
            renderSection("Настройки",
                    ClickHandler.remember(-351896762, new DnsBlock(serverConfig, viewModel, callbacks, bypassOpen, 1), composer), composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionBlock(subscription, viewModel, callbacks, changed, 1);
        }
    }

    /**
     * Compact filled button: accent background clipped to 10-unit corners, semi-bold 14 sp text in
     * the on-accent color, padding 14 by 9. onClick must be non-null; its check runs before the
     * restart group starts.
     */
    public static final void renderButton(String text, boolean enabled, Function0 onClick, Composer composer, int changed) {
        onClick.getClass();
        composer.startRestartGroup(1351862797);
        int dirty = ((changed & 6) == 0 ? (composer.changed(text) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            CornerBasedShape shape = BorderShape.roundedCorner(10.0F);
            // clip comes before background, so the fill follows the rounded shape, and the padding
            // sits inside the clickable area.
            Modifier buttonModifier = PaddingKt.padding(Decorations.clickable(AlphaKt.alpha(Decorations.background(
                    ClipKt.clip(Modifier.Companion, shape), ColorPalette.primary, RectangleShapeKt.getRectangleShape()), 1.0F), true, null,
                    new Role(0), onClick, 10), 14.0F, 9.0F);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeHolder.setMeasurePolicy, boxPolicy);
            Updater.set(composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.applyRemembered(hash, setCompositeKeyHash);
            }
            Updater.set(composer, ComposeNodeHolder.setModifier, materialized);
            long onAccent = ColorPalette.onPrimary;
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextKt.Text(text, null, onAccent, TextUnitKt.getSp(14), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x30c00, 0,
                    131026);
            composer.endGroup(true);
            enabled = true;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ButtonBlock(text, enabled, onClick, changed, 0);
        }
    }

    /**
     * A large bold 28 sp number above a 13 sp caption holding the label.
     */
    public static final void renderNumberLabel(int number, String label, Composer composer, int changed) {
        composer.startRestartGroup(1454240619);
        int dirty = changed | (composer.changed(number) ? 4 : 2) | (composer.changed(label) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TextKt.Text(String.valueOf(number), null, ColorPalette.textPrimary, TextUnitKt.getSp(28), FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            // dirty >> 3 & 0xe moves label's slot into renderCaption's first slot, and 0x30 gives
            // its font size slot the value 3.
            renderCaption(label, 13, composer, dirty >> 3 & 0xe | 0x30, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NumberBlock(number, changed, label);
        }
    }

    /**
     * A row with the number in a 24-unit raised circle, a 10-unit gap and the label in 15 sp
     * semi-bold. An 8-unit vertical spacer follows after the row closes, so it is laid out by the
     * caller's layout. Only label is compared here.
     */
    public static final void renderStatCard(int number, String label, Composer composer, int changed) {
        composer.startRestartGroup(-1819193869);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changed(label) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeNodeHolder.setResolvedCompositionLocals;
            Updater.set(composer, setLocalMap, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.applyRemembered(hash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeNodeHolder.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The circle is clipped before its background, so the fill is round; the number is
            // centered in it in 13 sp bold accent.
            Modifier circle = Decorations.background(ClipKt.clip(SizeKt.size(modifier, 24.0F), RoundedCornerShapeKt.getCircleShape()),
                    ColorPalette.surfaceRaised, RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int hash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, circle);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, locals2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                composer.applyRemembered(hash2, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, materialized2);
            TextKt.Text(String.valueOf(number), null, ColorPalette.primary, TextUnitKt.getSp(13), FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131026);
            composer.endGroup(true);
            Spacers.spacer(composer, SizeKt.width(10.0F));
            long textPrimary = ColorPalette.textPrimary;
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            TextKt.Text(label, null, textPrimary, TextUnitKt.getSp(15), semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x30c00, 0,
                    131026);
            composer.endGroup(true);
            Spacers.spacer(composer, SizeKt.height(modifier, 8.0F));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatBlock(number, changed, label);
        }
    }

    /**
     * Clickable full-width row with a title, a caption subtitle and a drawn switch at its end
     * showing checked. The whole row carries onClick, so tapping the text counts too; the row
     * changes nothing itself, and the caller must pass the new checked value.
     */
    public static final void renderStatusRow(String title, String subtitle, boolean checked, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-277903173);
        int dirty = ((changed & 0x30) == 0 ? changed | (composer.changed(subtitle) ? 32 : 16) : changed) | (composer.changed(checked) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // 12 units of vertical padding inside the clickable area.
            Modifier rowModifier = PaddingKt.padding(Decorations.clickable(SizeKt.FillWholeMaxWidth,
                    false, null, new Role(2), onClick, 11), 0.0F, 12.0F, 1);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeNodeHolder.setResolvedCompositionLocals;
            Updater.set(composer, setLocalMap, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.applyRemembered(hash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeNodeHolder.setModifier;
            Updater.set(composer, setModifier, materialized);
            // The text column takes weight 1, pushing the switch to the row's end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.start, composer, 0);
            int hash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, locals2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                composer.applyRemembered(hash2, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, materialized2);
            long textPrimary = ColorPalette.textPrimary;
            TextKt.Text(title, null, textPrimary, TextUnitKt.getSp(15), FontWeight.Companion.getMedium(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            composer.startReplaceableGroup(100518019);
            renderCaption(subtitle, 13, composer, dirty >> 3 & 0xe | 0x30, 0);
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.spacer(composer, SizeKt.width(14.0F));
            Modifier modifier = Modifier.Companion;
            // The track is 40 by 22 with 3 units of inner padding, leaving 16 units of height,
            // exactly the thumb's size, and 34 units of width for the thumb to sit in.
            Modifier trackSize = SizeKt.size(modifier, 40.0F, 22.0F);
            CornerBasedShape circleShape = RoundedCornerShapeKt.getCircleShape();
            Modifier trackClip = ClipKt.clip(trackSize, circleShape);
            long trackColor = checked ? ColorPalette.primary : ColorPalette.inactive;
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier trackModifier = PaddingKt.padding(Decorations.background(trackClip, trackColor, shape), 3.0F);
            // Checked puts the thumb at the end on an accent track; unchecked puts it at the start
            // on the inactive track.
            MeasurePolicy boxPolicy = Boxes.measurePolicy(checked ? Alignments.centerEnd : Alignments.centerStart, false);
            int hash3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, trackModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            Updater.set(composer, setLocalMap, locals3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                composer.applyRemembered(hash3, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, materialized3);
            // The 16-unit round thumb is on-accent when checked and in the primary text color
            // otherwise.
            Boxes.box(Decorations.background(ClipKt.clip(SizeKt.size(modifier, 16.0F), circleShape),
                    checked ? ColorPalette.onPrimary : textPrimary, shape), composer, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusRowBlock(title, subtitle, checked, onClick, changed);
        }
    }

    /**
     * Scrolling page frame for one tab: a full-size column that scrolls vertically and is padded
     * by 20, a 26 sp bold title with slightly tightened letter spacing, a 16-unit gap, the
     * content, and a 12-unit gap at the end.
     */
    public static final void renderSection(String title, ClickHandler content, Composer composer, int changed) {
        composer.startRestartGroup(1714476057);
        // Neither parameter is checked with the composer, so the caller's bits alone decide. Every
        // caller in this class passes 54, and 54 & 0x13 = 18, so the body may be skipped when the
        // composer allows.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The padding comes after verticalScroll, so it scrolls along with the content instead
            // of staying fixed at the edges.
            Modifier columnModifier = PaddingKt.padding(Scrolling.verticalScroll(SizeKt.FillWholeMaxSize, Scrolling.rememberScrollState(composer)),
                    20.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.start, composer, 0);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeHolder.setMeasurePolicy, columnPolicy);
            Updater.set(composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.applyRemembered(hash, setCompositeKeyHash);
            }
            Updater.set(composer, ComposeNodeHolder.setModifier, materialized);
            TextKt.Text(title, null, ColorPalette.textPrimary, TextUnitKt.getSp(26), FontWeight.Companion.getBold(), null, TextUnitKt.getSp(-0.5), null, 0L, 0, false, 0, 0, null, composer, 199686, 0,
                    130898);
            Modifier modifier = Modifier.Companion;
            Spacers.spacer(composer, SizeKt.height(modifier, 16.0F));
            // The content runs inside this column, so its children stack below the title.
            content.invoke(composer, 6);
            Spacers.spacer(composer, SizeKt.height(modifier, 12.0F));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ElementBlock(changed, 8, title, content);
        }
    }

    /**
     * Expandable support ticket row. The header shows a status dot, the ticket number with a
     * closed marker, an optional preview and the creation date; tapping it calls a handler built
     * from viewModel, the current expanded flag and the ticket. When subscription.selectedTicketId
     * equals this ticket's id, the body shows loading or empty text, a bubble per message and, for
     * an open ticket with loaded messages, a close button.
     */
    public static final void renderTicketDetail(ChatMessage ticket, Subscription subscription, VpnViewModel viewModel, Composer composer, int changed) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        Alignment.Horizontal start = Alignments.start;
        composer.startRestartGroup(970656641);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(ticket) : composer.changedInstance(ticket)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(subscription) : composer.changedInstance(subscription)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Integer selectedId = subscription.selectedTicketId;
            int ticketId = ticket.id;
            boolean open = ticket.open;
            boolean expanded;
            // A null selected id collapses every ticket; only an equal int value expands this one.
            if (selectedId == null || selectedId.intValue() != ticketId) {
                expanded = false;
            } else {
                expanded = true;
            }
            Modifier fillWidth = SizeKt.FillWholeMaxWidth;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(start, composer, 0);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeNodeHolder.setResolvedCompositionLocals;
            Updater.set(composer, setLocalMap, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.applyRemembered(hash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeNodeHolder.setModifier;
            Updater.set(composer, setModifier, materialized);
            Modifier headerClip = ClipKt.clip(fillWidth, BorderShape.roundedCorner(8.0F));
            int viewModelFlags = dirty & 0x380;
            // expanded is captured by the header handler, so it is rebuilt when the row opens or
            // closes, as well as when viewModel or the ticket changes.
            boolean clickInputsChanged = (viewModelFlags == 256 || (dirty & 0x200) != 0 && composer.changedInstance(viewModel)) | composer.changed(expanded);
            int ticketFlags = dirty & 0xe;
            boolean clickChanged = clickInputsChanged | (ticketFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(ticket));
            Object onHeaderClick = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (clickChanged || onHeaderClick == empty) {
                onHeaderClick = new TicketClickLambda(viewModel, expanded, ticket, 0);
                composer.updateRememberedValue(onHeaderClick);
            }
            Modifier headerModifier = PaddingKt.padding(Decorations.clickable(headerClip, false, null, null,
                    (Function0) onHeaderClick, 15), 0.0F, 10.0F, 1);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, locals2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                composer.applyRemembered(hash2, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, materialized2);
            Modifier modifier = Modifier.Companion;
            // An 8-unit dot, success color for an open ticket and inactive for a closed one.
            Boxes.box(Decorations.background(ClipKt.clip(SizeKt.size(modifier, 8.0F), RoundedCornerShapeKt.getCircleShape()),
                    open ? ColorPalette.success : ColorPalette.inactive, shape), composer, 0);
            Spacers.spacer(composer, SizeKt.width(10.0F));
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(start, composer, 0);
            int hash3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, textColumnPolicy);
            Updater.set(composer, setLocalMap, locals3);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                composer.applyRemembered(hash3, setCompositeKeyHash);
            }
            Updater.set(composer, setModifier, materialized3);
            // A closed ticket gets " · закрыто" ("closed") after its number, so closed ticket 42
            // reads "Обращение #42 · закрыто".
            TextKt.Text("Обращение #" + ticket.id
                    + (open ? "" : " · закрыто"), null, ColorPalette.textPrimary, TextUnitKt.getSp(15), FontWeight.Companion.getMedium(), null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // A null preview leaves no line; otherwise it is cut to one line.
            String preview = ticket.preview;
            if (preview == null) {
                composer.startReplaceableGroup(424124653);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(424124654);
                TextKt.Text(preview, null, ColorPalette.textSecondary, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 3072, 3120,
                        120818);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            int stability = Subscription.$stable;
            // A creation time that does not parse shows no date; otherwise its milliseconds are
            // formatted as day and month.
            Number created = DateUtils.parseTimestamp(ticket.createdAt);
            if (created == null) {
                composer.startReplaceableGroup(638665506);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(638665507);
                long createdMillis = created.longValue();
                // SimpleDateFormat.format accepts a Number as milliseconds since the epoch, so the
                // boxed Long is accepted.
                String date = dayMonthFormat.format(Long.valueOf(createdMillis));
                date.getClass();
                renderCaption(date, 12, composer, 48, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            if (expanded) {
                composer.startReplaceableGroup(-1430608643);
                List messages = subscription.ticketMessages;
                // messages null means still loading; an empty list shows "No messages." and the
                // loop below then draws nothing.
                if (messages == null) {
                    composer.startReplaceableGroup(-1154526003);
                    renderCaption("Загрузка…", 13, composer, 54, 0);
                    composer.endGroup(false);
                } else {
                    if (messages.isEmpty()) {
                        composer.startReplaceableGroup(-1154524078);
                        renderCaption("Сообщений нет.", 13, composer, 54, 0);
                    } else {
                        composer.startReplaceableGroup(-1430482101);
                    }
                    composer.endGroup(false);
                }
                if (messages == null) {
                    composer.startReplaceableGroup(-1430442484);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1430442483);
                    for (TicketMessage message : (List<TicketMessage>) messages) {
                        Modifier messageWidth = SizeKt.FillWholeMaxWidth;
                        // Support messages are indented 32 at the end and user messages 32 at the
                        // start, so they sit on opposite sides; each bubble has 8 below it,
                        // 12-unit corners and 12 inner padding, on the raised surface for support
                        // and a 10% accent tint for the user.
                        boolean alignLeft = message.fromSupport;
                        boolean supportColors = message.fromSupport;
                        Modifier bubble = PaddingKt.padding(Decorations.background(ClipKt.clip(PaddingKt.padding(messageWidth,
                                alignLeft ? 0.0F : 32.0F, 0.0F, alignLeft ? 32.0F : 0.0F, 8.0F, 2), BorderShape.roundedCorner(12.0F)),
                                supportColors ? ColorPalette.surfaceRaised : BoxedColor.withAlpha(0.1F, ColorPalette.primary), shape), 12.0F);
                        MeasurePolicy bubblePolicy = ColumnKt.columnMeasurePolicy(start, composer, 0);
                        int bubbleHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap bubbleLocals = composer.currentCompositionLocalMap();
                        Modifier bubbleMaterialized = ComposedModifierKt.materializeModifier(composer, bubble);
                        Function0 bubbleConstructor = ComposeNodeHolder.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(bubbleConstructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeNodeHolder.setMeasurePolicy, bubblePolicy);
                        Updater.set(composer, ComposeNodeHolder.setResolvedCompositionLocals, bubbleLocals);
                        Function2 bubbleKeyHashSetter = ComposeNodeHolder.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), bubbleHash)) {
                            composer.applyRemembered(bubbleHash, bubbleKeyHashSetter);
                        }
                        Updater.set(composer, ComposeNodeHolder.setModifier, bubbleMaterialized);
                        // The caption names the author as "Support" or "You" and adds " · " with
                        // date and time when createdAt parses; otherwise the author stands alone.
                        String author = supportColors ? "Поддержка" : "Вы";
                        int messageStability = Subscription.$stable;
                        Number sent = DateUtils.parseTimestamp(message.createdAt);
                        String time;
                        if (sent != null) {
                            long sentMillis = sent.longValue();
                            time = " · " + dateTimeFormat.format(Long.valueOf(sentMillis));
                        } else {
                            time = "";
                        }
                        renderCaption(author.concat(time), 12, composer, 48, 0);
                        Spacers.spacer(composer, SizeKt.height(modifier, 2.0F));
                        // Message text at 14 sp on 20 sp lines.
                        TextKt.Text(message.text, null, ColorPalette.textPrimary, TextUnitKt.getSp(14), null, null, 0L, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, composer,
                                3072, 6, 130034);
                        composer.endGroup(true);
                    }
                    composer.endGroup(false);
                }
                // The close button needs both an open ticket and loaded messages, so it stays
                // hidden while loading. Its handler captures viewModel and the ticket and is
                // rebuilt when either changes.
                if (open && messages != null) {
                    composer.startReplaceableGroup(-1429753663);
                    Modifier buttonModifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 0.0F, 0.0F,
                            0.0F, 10.0F, 7);
                    int viewModelChanged;
                    if (viewModelFlags != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(viewModel))) {
                        viewModelChanged = 0;
                    } else {
                        viewModelChanged = 1;
                    }
                    int closeChanged = (ticketFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(ticket)) ? 0 : 1) | viewModelChanged;
                    Object onClose = composer.rememberedValue();
                    if (closeChanged != 0 || onClose == empty) {
                        onClose = new StatusLambda(1, viewModel, ticket);
                        composer.updateRememberedValue(onClose);
                    }
                    VpnScreens.socialLoginButton("Закрыть обращение",
                            buttonModifier, (Function0) onClose, composer, 54, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1429621045);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1429611125);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenBlock(ticket, subscription, viewModel, changed, 11);
        }
    }

    /**
     * Update banner above the tabs. Idle draws nothing. Available shows the version, non-blank
     * notes and an update button; downloading shows the version with a percentage and a linear
     * progress bar; failed shows the message in a fixed color with a retry button. Both buttons
     * call onAction, so the caller decides what it does in each state.
     */
    public static final void renderUpdateState(UpdateState updateState, Function0 onAction, Composer composer, int changed) {
        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
        Alignment.Vertical centerVertically = Alignments.centerVertically;
        composer.startRestartGroup(487461222);
        int dirty = (composer.changed(updateState) ? 4 : 2) | changed | (composer.changedInstance(onAction) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Idle ends the restart group and returns before any layout, so the banner takes no
            // space.
            if (updateState instanceof UpdateIdle) {
                ScopeUpdateScope idleScope = composer.endRestartGroup();
                if (idleScope != null) {
                    idleScope.block = new UpdateBlock(updateState, onAction, changed, 0);
                    return;
                }
                return;
            }
            Modifier fillWidth = SizeKt.FillWholeMaxWidth;
            long accent = ColorPalette.primary;
            // The banner background is the accent at 12% alpha across the full width, with 20 by
            // 12 padding.
            Modifier bannerModifier = PaddingKt.padding(Decorations.background(fillWidth, BoxedColor.withAlpha(0.12F, accent), RectangleShapeKt.getRectangleShape()),
                    20.0F, 12.0F);
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(start, composer, 0);
            int hash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, bannerModifier);
            Function0 constructor = ComposeNodeHolder.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeNodeHolder.setResolvedCompositionLocals;
            Updater.set(composer, setLocalMap, locals);
            Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                composer.applyRemembered(hash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeNodeHolder.setModifier;
            Updater.set(composer, setModifier, materialized);
            boolean available = updateState instanceof UpdateAvailable;
            Modifier modifier = Modifier.Companion;
            if (available) {
                composer.startReplaceableGroup(751429836);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int hash2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, rowPolicy);
                Updater.set(composer, setLocalMap, locals2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                    composer.applyRemembered(hash2, setCompositeKeyHash);
                }
                Updater.set(composer, setModifier, materialized2);
                // The text column takes weight 1, so the button keeps its width at the end of the
                // row.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(start, composer, 0);
                int hash3 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, textPolicy);
                Updater.set(composer, setLocalMap, locals3);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                    composer.applyRemembered(hash3, setCompositeKeyHash);
                }
                Updater.set(composer, setModifier, materialized3);
                AppVersion updateInfo = ((UpdateAvailable) updateState).version;
                String version = updateInfo.versionName;
                String notes = updateInfo.notes;
                String title = "Доступна версия ".concat(version);
                TextKt.Text(title, null, ColorPalette.textPrimary, TextUnitKt.getSp(14), FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                // Blank notes, whitespace only included, are left out; otherwise at most two lines
                // are shown.
                if (!StringsKt.isBlank(notes)) {
                    composer.startReplaceableGroup(-1689733822);
                    TextKt.Text(notes, null, ColorPalette.textSecondary, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 3072, 3120,
                            120818);
                } else {
                    composer.startReplaceableGroup(-1689639644);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                Spacers.spacer(composer, SizeKt.width(12.0F));
                // dirty << 3 & 0x380 moves onAction's slot from bits 4 to 6 into renderButton's
                // onClick slot in bits 7 to 9; an unchanged onAction, 16, becomes 128. The 6 fills
                // the text slot.
                renderButton("Обновить", false, onAction, composer, dirty << 3 & 0x380 | 6);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (updateState instanceof UpdateDownloading) {
                composer.startReplaceableGroup(1820029047);
                UpdateDownloading downloading = (UpdateDownloading) updateState;
                // Shows version and progress, so version 2.1 at 40 reads "Скачиваем обновление
                // 2.1… 40%"; progress is printed as given, with no clamping.
                TextKt.Text("Скачиваем обновление "
                        + downloading.version.versionName + "… " + downloading.progress + "%", null, ColorPalette.textPrimary, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3072, 0, 131058);
                Spacers.spacer(composer, SizeKt.height(modifier, 8.0F));
                // The progress supplier is rebuilt only when updateState's slot holds 4, meaning
                // it was reported changed.
                int stateChanged = (dirty & 0xe) != 4 ? 0 : 1;
                Object progress = composer.rememberedValue();
                if (stateChanged != 0 || progress == ComposerDefaults.empty) {
                    progress = new ProgressLambda(23, updateState);
                    composer.updateRememberedValue(progress);
                }
                ProgressIndicators.linear((Function0) progress, fillWidth, accent, ColorPalette.inactive, 0, 0.0F, null, composer, 48);
                composer.endGroup(false);
            } else if (updateState instanceof UpdateFailed) {
                composer.startReplaceableGroup(751458537);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                int hash2 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, rowPolicy);
                Updater.set(composer, setLocalMap, locals2);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                    composer.applyRemembered(hash2, setCompositeKeyHash);
                }
                Updater.set(composer, setModifier, materialized2);
                String message = ((UpdateFailed) updateState).message;
                // A fixed ARGB color literal is used here instead of a palette entry.
                long errorColor = ColorKt.Color(4294361532L);
                long fontSize = TextUnitKt.getSp(14);
                // The message takes weight 1, so a long message wraps before the retry button
                // instead of pushing it off the row.
                TextKt.Text(message, new LayoutWeightElement(1.0F, true), errorColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3456, 0, 131056);
                Spacers.spacer(composer, SizeKt.width(12.0F));
                renderButton("Ещё раз", false, onAction, composer, dirty << 3 & 0x380 | 6);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // Any other state type closes an empty group and throws
                // NoWhenBranchMatchedException; the idle object gets only an empty group here.
                if (!Intrinsics.areEqual(updateState, UpdateIdle.INSTANCE)) {
                    composer.startReplaceableGroup(751428979);
                    composer.endGroup(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceableGroup(751468308);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateBlock(updateState, onAction, changed, 1);
        }
    }

    /**
     * Smallest positive ping among the given servers. Returns null when pings is null or none of
     * the servers has an entry, -1 when entries exist but none is above zero, and the minimum
     * otherwise. With pings a=120, b=0, c=80 and servers a, b, c, the values are 120, 0 and 80,
     * the positives 120 and 80, and the result 80; with only b it is -1.
     */
    public static final Long findMinPositive(Map pings, ArrayList servers) {
        if (pings != null) {
            ArrayList values = new ArrayList<>();
            int size = servers.size();
            int index = 0;
            int serverIndex = 0;
            while (serverIndex < size) {
                Object server = servers.get(serverIndex);
                serverIndex++;
                // A server whose id has no entry in pings is skipped, not counted as a failure.
                Long ping = (Long) pings.get(((ServerInfo) server).id);
                if (ping != null) {
                    values.add(ping);
                }
            }
            if (!values.isEmpty()) {
                ArrayList positive = new ArrayList<>();
                int valueCount = values.size();
                while (index < valueCount) {
                    Object value = values.get(index);
                    index++;
                    if (((Number) value).longValue() > 0L) {
                        positive.add(value);
                    }
                }
                // Only strictly positive values count, matching renderPingItem, which shows zero
                // and below as no answer; the -1 fallback keeps "answered but none reachable"
                // apart from "no data", which is null.
                Long min = (Long) CollectionUtils.minOrNull(positive);
                return min != null ? min.longValue() : -1L;
            }
        }
        return null;
    }
}
