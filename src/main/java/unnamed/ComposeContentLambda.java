/*
 * Bundles the bodies of several Compose callbacks behind one Function2. The constructor stores up
 * to three captured values and a kind, and invoke casts those values and its two arguments to
 * match that kind. Most kinds draw parts of the app's screens: the login or main screen chosen
 * from subscription state, an account page with inquiries, background-run and advanced settings,
 * and a referral panel. Kind 3 builds kind 4 to list inquiry messages. Kinds 0 and 7 forward to
 * other composables, kind 1 follows layout movement during a drag, and the default kind pushes a
 * scroll delta through nested scrolling. The composable kinds depend on the composer's slot order,
 * so their remember and group calls must keep their sequence.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ru.wellano.app.MainActivity;

/**
 * Several Compose content lambdas sharing one class; {@code kind} selects which body runs.
 */
public final class ComposeContentLambda implements Function2 {

    /**
     * Picks the branch of invoke. Each value from 0 to 8 has its own case, and any other value
     * runs the default scroll body.
     */
    public final int kind;
    /**
     * First captured value, cast in invoke to whatever the chosen kind expects, for example a
     * Modifier for kind 0 or MainActivity for kind 2. A wrong kind and value pairing fails with a
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind like first.
     */
    public final Object second;
    /**
     * Third captured value, cast per kind. The five-argument constructor fills it with the
     * ContentFunction it receives.
     */
    public final Object third;

    /**
     * Stores the captured values and the kind. The flags argument is not kept in any field.
     */
    public ComposeContentLambda(Object first, Object second, ContentFunction content, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = content;
    }

    /**
     * Every case returns Unit. In the composable kinds the arguments are a Composer and the packed
     * change flags. Kind 1 takes a DrawScope and a PackedOffset, and default takes two Floats.
     */
    @Override
    public final Object invoke(Object argument, Object secondArgument) {
        // The captured fields are copied into locals once, so each case below works only on these
        // locals.
        int variant = this.kind;
        // Sentinel that rememberedValue returns for a slot that holds nothing yet. Comparing
        // against it decides whether a remembered callback must be created on first composition.
        Object emptyMarker = ComposerDefaults.empty;
        Modifier emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = second;
        Object firstValue = this.first;
        switch (variant) {
            case 0: {
                // Kind 0 forwards the captured modifier, list state and click handler to
                // Containers.container.
                Modifier modifier = (Modifier) firstValue;
                ListState listState = (ListState) secondValue;
                ClickHandler clickHandler = (ClickHandler) thirdValue;
                Composer composer = (Composer) argument;
                ((Integer) secondArgument).getClass();
                // The flags come from updateChangedFlags(385) on every call, whatever the caller passed.
                Containers.container(modifier, listState, clickHandler, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 1: {
                // Kind 1 receives a DrawScope and a PackedOffset. It keeps the tracker's offset in
                // step with movement of its layout, then dispatches and reports the drag.
                DragGestureNode tracker = (DragGestureNode) firstValue;
                PreviousPosition previousPosition = (PreviousPosition) secondValue;
                PointerVelocityTracker target = (PointerVelocityTracker) thirdValue;
                DrawScope drawScope = (DrawScope) argument;
                PackedOffset packedOffset = (PackedOffset) secondArgument;
                // Maps the packed zero offset through the tracker's layout coordinates, which
                // gives the current position of its origin.
                long position = LayoutCoords.of(tracker).map(0L);
                // Only a real move changes the offset. For example, last (10, 0) and position (15,
                // 0) give delta (5, 0), which is added to tracker.offset.
                if (!PackedOffset.equal(position, previousPosition.last)) {
                    long delta = PackedOffset.minus(position, previousPosition.last);
                    tracker.offset = PackedOffset.plus(tracker.offset, delta);
                }
                // Updated on every call, even when nothing moved, so the next call measures
                // movement from this position.
                previousPosition.last = position;
                // Dispatch runs after the offset correction, so the target sees the adjusted
                // offset.
                PointerDispatch.dispatch(target, drawScope, tracker.offset);
                DragEventChannel dragEvents = tracker.dragEvents;
                // The drag channel is optional. With no channel, the packed offset is not sent
                // anywhere.
                if (dragEvents != null) {
                    dragEvents.send(new DragDelta(packedOffset.packed));
                }
                return unit;
            }
            case 2: {
                // Kind 2 chooses between the login screen and the main screen, based on the
                // current Subscription in uiState.
                MainActivity mainActivity = (MainActivity) firstValue;
                State uiState = (State) secondValue;
                State vpnState = (State) thirdValue;
                Composer composer = (Composer) argument;
                int intValue = (Integer) secondArgument;
                int stability = MainActivity.$stable;
                // The body runs only when shouldExecute allows it. For flags with low bits 2, the
                // second argument is false, and when the composer skips, skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each branch opens a replace group with its own key, so switching between
                    // logged out and logged in replaces the content instead of mixing slots.
                    if (!((Subscription) uiState.getValue()).isLoggedIn) {
                        composer.startReplaceGroup(1660608450);
                        Subscription subscription = (Subscription) uiState.getValue();
                        // Standard remember pattern: the callback is rebuilt when mainActivity is
                        // a different instance or the slot is still empty. Otherwise the stored
                        // one is reused. The number and order of these reads must match on every
                        // composition.
                        boolean changed = composer.changedInstance(mainActivity);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new ActionLambda(mainActivity, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onLogin = (Function0) remembered;
                        boolean changed2 = composer.changedInstance(mainActivity);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new ActionLambda(mainActivity, 1);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 onTelegramLogin = (Function0) remembered2;
                        // The viewModel is fetched again for each callback, and that callback is
                        // keyed on this viewModel instance rather than on the activity.
                        VpnViewModel viewModel = mainActivity.getViewModel();
                        boolean changed3 = composer.changedInstance(viewModel);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == emptyMarker) {
                            remembered3 = new ActionAdapter(0, viewModel, VpnViewModel.class, "cancelLogin", "cancelLogin()V", 0, 5);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function0 onCancelLogin = (Function0) remembered3;
                        VpnViewModel viewModel2 = mainActivity.getViewModel();
                        boolean changed4 = composer.changedInstance(viewModel2);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == emptyMarker) {
                            remembered4 = new ActionAdapter(0, viewModel2, VpnViewModel.class, "dismissMessage", "dismissMessage()V", 0, 6);
                            composer.updateRememberedValue(remembered4);
                        }
                        // The four remembered callbacks are passed in this order: two login
                        // actions, cancel login and dismiss message.
                        VpnScreens.loginScreen(subscription, onLogin, onTelegramLogin, onCancelLogin, (Function0) remembered4, composer, Subscription.$stable);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1660964082);
                        // Logged-in branch: the main screen needs the subscription, the settings
                        // state and the viewModel, plus seven remembered callbacks grouped in a
                        // ScreenCallbacks.
                        Subscription subscription = (Subscription) uiState.getValue();
                        SettingsState settingsState = (SettingsState) vpnState.getValue();
                        VpnViewModel viewModel = mainActivity.getViewModel();
                        boolean changed = composer.changedInstance(mainActivity);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            // Method-reference adapters carry the target's name and signature.
                            // They are keyed on mainActivity like the lambdas above.
                            remembered = new ActionAdapter(0, mainActivity, MainActivity.class, "toggle", "toggle()V", 0, 7);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onToggle = (Function0) remembered;
                        VpnViewModel viewModel2 = mainActivity.getViewModel();
                        boolean changed2 = composer.changedInstance(viewModel2);
                        Object remembered2 = composer.rememberedValue();
                        if (changed2 || remembered2 == emptyMarker) {
                            remembered2 = new ActionAdapter(0, viewModel2, VpnViewModel.class, "refresh", "refresh()V", 0, 8);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 onRefresh = (Function0) remembered2;
                        boolean changed3 = composer.changedInstance(mainActivity);
                        Object remembered3 = composer.rememberedValue();
                        if (changed3 || remembered3 == emptyMarker) {
                            remembered3 = new ActionLambda(mainActivity, 2);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function0 onLogout = (Function0) remembered3;
                        boolean changed4 = composer.changedInstance(mainActivity);
                        Object remembered4 = composer.rememberedValue();
                        if (changed4 || remembered4 == emptyMarker) {
                            remembered4 = new ActionLambda(mainActivity, 3);
                            composer.updateRememberedValue(remembered4);
                        }
                        Function0 onCharge = (Function0) remembered4;
                        boolean changed5 = composer.changedInstance(mainActivity);
                        Object remembered5 = composer.rememberedValue();
                        if (changed5 || remembered5 == emptyMarker) {
                            remembered5 = new ActionAdapter(0, mainActivity, MainActivity.class, "startUpdate", "startUpdate()V", 0, 9);
                            composer.updateRememberedValue(remembered5);
                        }
                        Function0 onUpdate = (Function0) remembered5;
                        boolean changed6 = composer.changedInstance(mainActivity);
                        Object remembered6 = composer.rememberedValue();
                        if (changed6 || remembered6 == emptyMarker) {
                            // onOpenUrl is the only one-argument callback here. It takes the URL
                            // String, so it is typed as Function1.
                            remembered6 = new FunctionReferenceOne(1, mainActivity, MainActivity.class, "openUrl", "openUrl(Ljava/lang/String;)V",
                                    0, 2);
                            composer.updateRememberedValue(remembered6);
                        }
                        Function1 onOpenUrl = (Function1) remembered6;
                        boolean changed7 = composer.changedInstance(mainActivity);
                        Object remembered7 = composer.rememberedValue();
                        if (changed7 || remembered7 == emptyMarker) {
                            remembered7 = new ActionAdapter(0, mainActivity, MainActivity.class, "openVpnSettings", "openVpnSettings()V", 0,
                                    4);
                            composer.updateRememberedValue(remembered7);
                        }
                        Function0 onOpenVpnSettings = (Function0) remembered7;
                        // The flags value ORs the Subscription stability bits with 0x200.
                        VpnScreensKt.renderMainScreen(subscription, settingsState, viewModel,
                                new ScreenCallbacks(onToggle, onRefresh, onLogout, onCharge, onUpdate, onOpenUrl, onOpenVpnSettings),
                                composer, Subscription.$stable | 0x200);
                        composer.endGroup(false);
                    }
                } else {
                    // The composer allowed skipping, so neither branch is recomposed and the
                    // previous screen stays in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Kind 3 lays out the account page: a top card, a titled inquiries section, then a
                // titled account card.
                Subscription subscription = (Subscription) firstValue;
                VpnViewModel viewModel = (VpnViewModel) secondValue;
                ScreenCallbacks screenCallbacks = (ScreenCallbacks) thirdValue;
                Composer composer = (Composer) argument;
                int intValue = (Integer) secondArgument;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // ClickHandler.remember stores the card's content lambda under a fixed key, so
                    // the same lambda object survives recomposition.
                    VpnScreens.contentCard(null, ClickHandler.remember(-2005265854, new ListLambda(subscription, viewModel, 0), composer), composer, 48, 1);
                    Spacers.spacer(composer, SizeKt.height(emptyModifier, 20.0F));
                    VpnScreensKt.renderTitle("Мои обращения", composer, 6);
                    Spacers.spacer(composer, SizeKt.height(emptyModifier, 10.0F));
                    // Three states: null shows a loading caption, an empty list shows a caption
                    // saying there are no inquiries yet, and otherwise a card lists them through
                    // kind 4.
                    List inquiries = subscription.inquiries;
                    if (inquiries == null) {
                        composer.startReplaceGroup(1599356022);
                        VpnScreensKt.renderCaption("Загрузка…", 0, composer, 6, 2);
                        composer.endGroup(false);
                    } else if (inquiries.isEmpty()) {
                        composer.startReplaceGroup(1599357696);
                        VpnScreensKt.renderCaption("Обращений пока нет.", 0, composer, 6, 2);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1599359472);
                        // The card content here is another instance of this class with kind 4,
                        // capturing the inquiries list, subscription and viewModel.
                        VpnScreens.contentCard(null, ClickHandler.remember(-1759119997, new ComposeContentLambda(inquiries, subscription, viewModel, 4), composer), composer, 48, 1);
                        composer.endGroup(false);
                    }
                    Spacers.spacer(composer, SizeKt.height(emptyModifier, 20.0F));
                    VpnScreensKt.renderTitle("Аккаунт", composer, 6);
                    Spacers.spacer(composer, SizeKt.height(emptyModifier, 10.0F));
                    // The account card receives the ScreenCallbacks, so its buttons can reach the
                    // activity actions.
                    VpnScreens.contentCard(null, ClickHandler.remember(1810863545, new ButtonLambda(5, subscription, screenCallbacks), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Kind 4 renders each inquiry message, with a one-unit-high full-width divider
                // between neighbours.
                List items = (List) firstValue;
                Subscription subscription = (Subscription) secondValue;
                VpnViewModel viewModel = (VpnViewModel) thirdValue;
                Composer composer = (Composer) argument;
                int intValue = (Integer) secondArgument;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // The index can turn negative only after Integer.MAX_VALUE items, and then
                        // throwIndexOverflow ends the loop.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        VpnScreensKt.renderTicketDetail((ChatMessage) item, subscription, viewModel, composer, Subscription.$stable << 3 | 0x200);
                        // The divider is skipped after the last item. With 3 items, indices 0 and
                        // 1 get a divider and index 2 does not.
                        if (index < items.size() - 1) {
                            composer.startReplaceGroup(-230710134);
                            Boxes.box(Decorations.background(SizeKt.height(SizeKt.FillWholeMaxWidth,
                                    1.0F), ColorPalette.cardBorder, RectangleShapeKt.getRectangleShape()), composer, 0);
                        } else {
                            // Both branches open a group with a distinct key and close it below,
                            // which keeps the group structure balanced whether or not a divider is
                            // drawn.
                            composer.startReplaceGroup(1437978100);
                        }
                        composer.endGroup(false);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Kind 5 shows the background-run settings: an explanation, a boot-start toggle
                // and a button that opens the system VPN settings.
                VpnSettings serverConfig = (VpnSettings) firstValue;
                VpnViewModel viewModel = (VpnViewModel) secondValue;
                ScreenCallbacks screenCallbacks = (ScreenCallbacks) thirdValue;
                Composer composer = (Composer) argument;
                int intValue = (Integer) secondArgument;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    VpnScreensKt.renderTitle("Работа в фоне", composer, 6);
                    Spacers.spacer(composer, SizeKt.height(emptyModifier, 4.0F));
                    VpnScreensKt.renderCaption("VPN работает, даже когда приложение закрыто: значок в строке состояния, выключить — из уведомления или плитки в шторке.",
                            13, composer, 54, 0);
                    Spacers.spacer(composer, SizeKt.height(emptyModifier, 4.0F));
                    boolean startOnBoot = serverConfig.bootStart;
                    // The non-short-circuit | makes both changedInstance calls run every time, so
                    // the composer reads the same number of slots on each pass.
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(serverConfig);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        // ToggleAction kind 6 captures serverConfig and viewModel. It is rebuilt
                        // whenever either instance changes, so it never acts on an outdated
                        // config.
                        remembered = new ToggleAction(6, serverConfig, viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    VpnScreensKt.renderStatusRow("Включать при включении телефона",
                            "Нужно, чтобы VPN хоть раз был включён из приложения. На некоторых телефонах (Xiaomi, Huawei…) ещё разрешите приложению автозапуск в настройках системы.",
                            startOnBoot, (Function0) remembered, composer, 54);
                    VpnScreensKt.renderDivider(composer, 0);
                    Spacers.spacer(composer, SizeKt.height(emptyModifier, 12.0F));
                    VpnScreensKt.renderCaption("Самый надёжный способ — «Постоянный VPN» в Android: система сама держит Aster включённым, а «Блокировать соединения без VPN» не даст трафику уйти мимо.",
                            13, composer, 54, 0);
                    Spacers.spacer(composer, SizeKt.height(emptyModifier, 10.0F));
                    // The button uses the activity's onOpenVpnSettings callback from
                    // ScreenCallbacks rather than a remembered one.
                    VpnScreens.socialLoginButton("Открыть настройки VPN Android",
                            SizeKt.FillWholeMaxWidth, (Function0) screenCallbacks.onOpenVpnSettings, composer, 54, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // Kind 6 builds the advanced settings list: manual server choice, ad blocking, DNS
                // choice, a bypass-apps row and a reset link.
                VpnSettings serverConfig = (VpnSettings) firstValue;
                VpnViewModel viewModel = (VpnViewModel) secondValue;
                MutableState bypassOpen = (MutableState) thirdValue;
                Composer composer = (Composer) argument;
                int intValue = (Integer) secondArgument;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changedMode = composer.changedInstance(viewModel) | composer.changedInstance(serverConfig);
                    Object rememberedMode = composer.rememberedValue();
                    if (changedMode || rememberedMode == emptyMarker) {
                        // Each toggle uses a different ToggleAction kind (5 here, 3 and 4 below),
                        // all keyed on the viewModel and serverConfig instances.
                        rememberedMode = new ToggleAction(5, serverConfig, viewModel);
                        composer.updateRememberedValue(rememberedMode);
                    }
                    VpnScreensKt.renderStatusRow("Выбирать сервер вручную",
                            "На главной появится выбор страны и сервера. Выключено — подключимся через самый быстрый.",
                            serverConfig.advanced, (Function0) rememberedMode, composer, 54);
                    VpnScreensKt.renderDivider(composer, 0);
                    boolean blockAds = serverConfig.blockAds;
                    Set bypassApps = serverConfig.bypassApps;
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(serverConfig);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new ToggleAction(3, serverConfig, viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    VpnScreensKt.renderStatusRow("Блокировать рекламу и трекеры",
                            "По общему списку рекламных доменов. Редко, но может сломать сайт — тогда выключите.",
                            blockAds, (Function0) remembered, composer, 54);
                    VpnScreensKt.renderDivider(composer, 0);
                    Modifier base = Modifier.Companion;
                    Spacers.spacer(composer, SizeKt.height(base, 12.0F));
                    long titleColor = ColorPalette.textPrimary;
                    long titleSize = TextUnitKt.getSp(15);
                    FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                    // Plain section title for DNS, using the primary colour, size 15 and semibold
                    // weight.
                    TextKt.Text("DNS", null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
                    VpnScreensKt.renderCaption("Через какие серверы узнавать адреса сайтов.",
                            13, composer, 54, 0);
                    // Each pair holds the stored dns key and the label shown for it.
                    // renderOptionList gets the current serverConfig.dns so it can mark the
                    // matching option.
                    Pair[] dnsOptions = new Pair[4];
                    String empty = "";
                    dnsOptions[0] = new Pair("", "Cloudflare");
                    dnsOptions[1] = new Pair("google", "Google");
                    dnsOptions[2] = new Pair("quad9", "Quad9");
                    dnsOptions[3] = new Pair("adguard", "AdGuard");
                    List options = CollectionsKt.listOf(dnsOptions);
                    String dns = serverConfig.dns;
                    boolean changed2 = composer.changedInstance(viewModel) | composer.changedInstance(serverConfig);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        // DnsSelectAction is a Function1 that receives the chosen key, again keyed
                        // on the viewModel and serverConfig instances.
                        remembered2 = new DnsSelectAction(15, viewModel, serverConfig);
                        composer.updateRememberedValue(remembered2);
                    }
                    VpnScreensKt.renderOptionList(options, dns, (Function1) remembered2, composer, 6);
                    Spacers.spacer(composer, SizeKt.height(base, 12.0F));
                    VpnScreensKt.renderDivider(composer, 0);
                    Modifier fillWidth = SizeKt.FillWholeMaxWidth;
                    // bypassOpen is compared with changed rather than changedInstance. The
                    // click handler is rebuilt when the state no longer compares equal, not only
                    // when the reference changes.
                    boolean changed3 = composer.changedInstance(viewModel) | composer.changed(bypassOpen);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == emptyMarker) {
                        remembered3 = new ButtonActionHandler(viewModel, bypassOpen, 2);
                        composer.updateRememberedValue(remembered3);
                    }
                    // The whole row is clickable across the full width, and the padding is added
                    // around the clickable area.
                    Modifier rowModifier = PaddingKt.padding(Decorations.clickable(fillWidth, false, null,
                            null, (Function0) remembered3, 15), 0.0F, 12.0F, 1);
                    Alignment.Vertical rowAlignment = Alignments.centerVertically;
                    // Row measure policy: items start-aligned horizontally and centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    // The key hash is read before the node starts, and it is written to the node
                    // further down only when it changed.
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 factory = ComposeNodeHolder.constructor;
                    // Emits a layout node by hand: a new node is created while inserting,
                    // otherwise the existing one is reused. Measure policy, locals, key hash and
                    // modifier are then applied in that order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocalMap = ComposeNodeHolder.setResolvedCompositionLocals;
                    Updater.set(composer, setLocalMap, locals);
                    Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
                    // The key hash is written only on insert or when the stored value differs from
                    // the current compositeKeyHash. That check itself reads a slot, so it must stay
                    // at this position.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        composer.applyRemembered(hashCode, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeNodeHolder.setModifier;
                    Updater.set(composer, setModifier, materialized);
                    // Weight 1 with fill lets the text column take the row width left after the
                    // arrow glyph.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    // Nested column node built the same way as the row. It holds the title and the
                    // caption.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Alignments.start, composer, 0);
                    int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap locals1 = composer.currentCompositionLocalMap();
                    Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, element);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    Updater.set(composer, setLocalMap, locals1);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                        composer.applyRemembered(hashCode1, setCompositeKeyHash);
                    }
                    Updater.set(composer, setModifier, materialized1);
                    TextKt.Text("Приложения мимо VPN",
                            null, titleColor, TextUnitKt.getSp(15), titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0,
                            131026);
                    // The caption reports the selection count. No apps gives the "none" wording,
                    // and 3 apps gives the count 3. The routing sentence is added only when
                    // isRuRouting is true, otherwise the empty local is appended.
                    VpnScreensKt.renderCaption((bypassApps.isEmpty() ? "Ваш выбор: нет."
                            : "Ваш выбор: " + bypassApps.size() + ".")
                            .concat(serverConfig.isRuRouting()
                            ? " Российские приложения идут мимо VPN сами."
                            : empty), 13, composer, 48, 0);
                    // Closes the column node. The arrow text is then emitted as the row's second
                    // child.
                    composer.endGroup(true);
                    long secondaryColor = ColorPalette.textSecondary;
                    TextKt.Text("›", null, secondaryColor, TextUnitKt.getSp(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078,
                            0, 131058);
                    // Closes the row node opened above.
                    composer.endGroup(true);
                    VpnScreensKt.renderDivider(composer, 0);
                    long resetSize = TextUnitKt.getSp(13);
                    // The reset link is padded on top, clipped to rounded corners of 8, then made
                    // clickable, with extra vertical padding outside the click area.
                    Modifier resetModifier = ClipKt.clip(PaddingKt.padding(base, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                            BorderShape.roundedCorner(8.0F));
                    boolean changed4 = composer.changedInstance(viewModel) | composer.changedInstance(serverConfig);
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == emptyMarker) {
                        remembered4 = new ToggleAction(4, serverConfig, viewModel);
                        composer.updateRememberedValue(remembered4);
                    }
                    TextKt.Text("Сбросить расширенные настройки",
                            PaddingKt.padding(Decorations.clickable(resetModifier, false, null,
                            null, (Function0) remembered4, 15), 0.0F, 4.0F, 1), secondaryColor, resetSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 3078, 0, 131056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                List options = (List) firstValue;
                String selected = (String) secondValue;
                Function1 onSelect = (Function1) thirdValue;
                Composer composer = (Composer) argument;
                ((Integer) secondArgument).getClass();
                // As in kind 0, fixed flags from updateChangedFlags replace the caller's value.
                VpnScreensKt.renderOptionList(options, selected, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 8: {
                // Kind 8 shows the referral panel, or a centred spinner while
                // subscription.referral is still null.
                Subscription subscription = (Subscription) firstValue;
                Context context = (Context) secondValue;
                VpnViewModel viewModel = (VpnViewModel) thirdValue;
                Composer composer = (Composer) argument;
                int intValue = (Integer) secondArgument;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SubscriptionInfo referral = subscription.referral;
                    if (referral == null) {
                        composer.startReplaceGroup(-472348689);
                        // Loading state: a full-width box padded by 40, centring a 24-sized
                        // circular progress indicator.
                        Modifier boxModifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth,
                                40.0F);
                        MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        Function0 factory = ComposeNodeHolder.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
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
                        ProgressIndicators.circular(SizeKt.size(emptyModifier, 24.0F), ColorPalette.primary, 2.0F, 0L, 0, composer, 390);
                        // The first endGroup closes the box node, and the second closes the
                        // replace group opened for this branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-472110361);
                        composer.endGroup(false);
                        String text;
                        // The enabled text states both bonuses, each count followed by the word
                        // form that pluralForm picks for that number. The disabled text says the
                        // program is off.
                        if (referral.enabled) {
                            int friendDays = referral.friendDays;
                            String friendUnit = VpnScreensKt.pluralForm(friendDays, "день", "дня",
                                    "дней");
                            int ownDays = referral.ownDays;
                            text = "Поделитесь кодом: друг получит +"
                                    + friendDays + " " + friendUnit + ", а вы — +" + ownDays + " " + VpnScreensKt.pluralForm(ownDays,
                                    "день", "дня", "дней")
                                    + " после его оплаты.";
                        } else {
                            text = "Программа приглашений сейчас отключена.";
                        }
                        VpnScreensKt.renderCaption(text, 0, composer, 0, 2);
                        Spacers.spacer(composer, SizeKt.height(emptyModifier, 16.0F));
                        // The code card gets the referral and the Context, so its actions can use
                        // them.
                        VpnScreens.contentCard(null, ClickHandler.remember(1021337725, new ButtonLambda(6, referral, context), composer), composer, 48, 1);
                        Spacers.spacer(composer, SizeKt.height(emptyModifier, 12.0F));
                        // Row with 10 spacing between children, aligned to the top, holding two
                        // equally weighted boxes.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F), Alignments.top, composer, 6);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        Function0 factory = ComposeNodeHolder.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
                        Updater.set(composer, setMeasurePolicy, rowPolicy);
                        Function2 setLocalMap = ComposeNodeHolder.setResolvedCompositionLocals;
                        Updater.set(composer, setLocalMap, locals);
                        Function2 setCompositeKeyHash = ComposeNodeHolder.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            composer.applyRemembered(hashCode, setCompositeKeyHash);
                        }
                        Function2 setModifier = ComposeNodeHolder.setModifier;
                        Updater.set(composer, setModifier, materialized);
                        // Each box has weight 1 with fill, so the two cards split the row width
                        // evenly.
                        Modifier weighted = new LayoutWeightElement(1.0F, true);
                        Alignment boxAlignment = Alignments.topStart;
                        MeasurePolicy boxPolicy = Boxes.measurePolicy(boxAlignment, false);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals1 = composer.currentCompositionLocalMap();
                        Modifier materialized1 = ComposedModifierKt.materializeModifier(composer, weighted);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, boxPolicy);
                        Updater.set(composer, setLocalMap, locals1);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                            composer.applyRemembered(hashCode1, setCompositeKeyHash);
                        }
                        Updater.set(composer, setModifier, materialized1);
                        VpnScreens.contentCard(null, ClickHandler.remember(1714257619, new ReferralLambda(referral, 0), composer), composer, 48, 1);
                        // Closes the first weighted box.
                        composer.endGroup(true);
                        Modifier weighted2 = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy boxPolicy2 = Boxes.measurePolicy(boxAlignment, false);
                        int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, weighted2);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, setMeasurePolicy, boxPolicy2);
                        Updater.set(composer, setLocalMap, locals2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                            composer.applyRemembered(hashCode2, setCompositeKeyHash);
                        }
                        Updater.set(composer, setModifier, materialized2);
                        VpnScreens.contentCard(null, ClickHandler.remember(-1359214916, new ReferralLambda(referral, 1), composer), composer, 48, 1);
                        // Closes the second weighted box, and the next endGroup closes the row.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        Spacers.spacer(composer, SizeKt.height(emptyModifier, 12.0F));
                        // The last card reuses ListLambda, here with kind 1, capturing the
                        // subscription and viewModel.
                        VpnScreens.contentCard(null, ClickHandler.remember(1541820070, new ListLambda(subscription, viewModel, 1), composer), composer, 48, 1);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Default kind: the first argument is the target scroll position and the second a
                // Float that is only type-checked. It scrolls the remaining distance and records
                // how much was consumed.
                DragState dragState = (DragState) firstValue;
                ScrollableLogic scrollableLogic = (ScrollableLogic) secondValue;
                NestedScrollScopeHolder nestedScrollScope = (NestedScrollScopeHolder) thirdValue;
                float floatValue = (Float) argument;
                ((Float) secondArgument).getClass();
                // The remaining distance is the target minus what is already accumulated, turned
                // into an axis offset. Target 30 with accumulated 10 requests 20.
                long offset = scrollableLogic.toOffset(scrollableLogic.toDelta(floatValue - dragState.accumulated));
                ScrollableLogic logic = nestedScrollScope.scrollLogic;
                // The consumed offset is reversed and converted back to a float along the axis. If
                // 15 of the requested 20 is consumed, with no reversal in effect, accumulated
                // becomes 25.
                float consumed = scrollableLogic.toDelta(scrollableLogic.reverse(logic.performScroll(logic.source, offset, 1)));
                dragState.accumulated += consumed;
                return unit;
            }
        }
    }

    /**
     * Four-argument form used for kinds whose third value is not a ContentFunction, such as the
     * kind 4 instance built in kind 3.
     */
    public ComposeContentLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
