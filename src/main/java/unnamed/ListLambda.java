/*
 * Renders one of four sections of a subscription screen as a composable lambda. The instance's
 * index picks the section: 0 is the support message form, 1 is the friend-code activation form, 2
 * is the server picker, and any other value is the tariff selection block. Each section reads its
 * display state from the Subscription snapshot and passes user actions to the VpnViewModel through
 * small callback objects cached in the composer's remembered slots. The tariff block emits nested
 * row, column and box nodes by hand over the plan's billing periods and options, then adds a
 * device-limit notice, a plan switch card and up to five order-history entries. While no plan is
 * loaded it shows a progress indicator instead.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Called with the Composer as the first argument and the changed flags as a boxed Integer second.
 * Every path returns Unit.
 */
public final class ListLambda implements Function2 {
    /**
     * Read once per invoke to choose the switch branch. Any value other than 0, 1 and 2 falls
     * through to the tariff block.
     */
    public final int index;
    /**
     * Read-only source for every section: the sending and verifying flags, error texts, tariff
     * catalog, current selection, current tariff and orders.
     */
    public final Subscription subscription;
    /**
     * Every callback built below captures this view model, so each remembered callback is rebuilt
     * when composer.changedInstance reports a different instance.
     */
    public final VpnViewModel viewModel;

    public ListLambda(Subscription subscription, VpnViewModel vpnViewModel, int i) {
        this.index = i;
        this.subscription = subscription;
        this.viewModel = vpnViewModel;
    }

    /**
     * Each branch casts obj to Composer and obj2 to Integer, so arguments of other types fail with
     * a ClassCastException before anything is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        VpnViewModel viewModel = this.viewModel;
        Subscription subscription = this.subscription;
        // Sentinel returned by rememberedValue for a slot that was never written. Every cache
        // check below compares against it by identity to detect the first composition.
        Object empty = ComposerDefaults.empty;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    // The low two bits of the changed flags decide whether the body runs; when
                    // shouldExecute returns false, skipToGroupEnd keeps the previously emitted
                    // output. For example, flags 2 give shouldExecute(0, false).
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        VpnScreensKt.renderTitle("Написать в поддержку", composer, 6);
                        Spacers.spacer(composer, SizeKt.height(modifier, 4.0F));
                        VpnScreensKt.renderCaption("Отвечаем здесь же, в «Моих обращениях».", 13, composer, 54, 0);
                        Spacers.spacer(composer, SizeKt.height(modifier, 12.0F));
                        Object[] inputs = new Object[0];
                        // Remembered slots are read and written in call order. This initializer
                        // read, the text callback read and the click callback read must therefore
                        // keep this sequence on every pass, or each would pick up another's value.
                        Object initializer = composer.rememberedValue();
                        if (initializer == empty) {
                            initializer = new InitialStateLambda(20);
                            composer.updateRememberedValue(initializer);
                        }
                        MutableState textState = SaveableState.rememberSaveable(inputs, (Function0) initializer, composer);
                        String str = (String) textState.getValue();
                        boolean changed = composer.changed(textState);
                        Object onValueChange = composer.rememberedValue();
                        // The text callback captures textState. It is rebuilt on first composition
                        // or when that state object changes; otherwise the cached instance is
                        // reused and the field does not receive a new lambda on each pass.
                        if (changed || onValueChange == empty) {
                            onValueChange = new TextChangeLambda(textState, 6);
                            composer.updateRememberedValue(onValueChange);
                        }
                        VpnScreensKt.renderSearchField(str, (Function1) onValueChange, "Опишите, что случилось", null, 3, false,
                                composer, 24960, 40);
                        Spacers.spacer(composer, SizeKt.height(modifier, 10.0F));
                        String str2 = subscription.sending ? "Отправляем…" : "Отправить";
                        Modifier fillElement = SizeKt.FillWholeMaxWidth;
                        // The button stays disabled while a send is in flight or while the text is
                        // blank by StringsKt.isBlank. This keeps a request from going out twice
                        // and keeps empty messages from being sent.
                        boolean enabled = !subscription.sending && !StringsKt.isBlank((String) textState.getValue());
                        // Bitwise | rather than || makes both change checks run every time. In the
                        // Compose runtime each check reads a slot, so short-circuiting would shift
                        // every slot read after it.
                        boolean changed2 = composer.changedInstance(viewModel) | composer.changed(textState);
                        Object onClick = composer.rememberedValue();
                        if (changed2 || onClick == empty) {
                            // Built from the view model and the text state. It differs from the
                            // activation form's callback only in its last constructor argument.
                            onClick = new SubmitLambda(viewModel, textState, 1);
                            composer.updateRememberedValue(onClick);
                        }
                        VpnScreens.primaryButton(str2, fillElement, enabled, (Function0) onClick, composer, 48, 0);
                        // Shows subscription.replyError under the button; what a null value
                        // renders is decided inside renderResultLine.
                        VpnScreensKt.renderResultLine(subscription.replyError, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        VpnScreensKt.renderTitle("Есть код от друга?", composer, 6);
                        Spacers.spacer(composer, SizeKt.height(modifier, 12.0F));
                        Object[] inputs = new Object[0];
                        Object initializer = composer.rememberedValue();
                        if (initializer == empty) {
                            initializer = new InitialStateLambda(19);
                            composer.updateRememberedValue(initializer);
                        }
                        // Same remembered-initializer pattern as the support form, with its own
                        // initializer instance, so the two forms keep separate text.
                        MutableState textState = SaveableState.rememberSaveable(inputs, (Function0) initializer, composer);
                        String str = (String) textState.getValue();
                        boolean changed = composer.changed(textState);
                        Object onValueChange = composer.rememberedValue();
                        if (changed || onValueChange == empty) {
                            onValueChange = new TextChangeLambda(textState, 5);
                            composer.updateRememberedValue(onValueChange);
                        }
                        VpnScreensKt.renderSearchField(str, (Function1) onValueChange, "Например, XK29LPA1", null, 0,
                                true, composer, 196992, 24);
                        Spacers.spacer(composer, SizeKt.height(modifier, 10.0F));
                        // The label switches to the checking text while subscription.verifying is
                        // true. The enabled rule below mirrors the support form, using verifying
                        // in place of sending.
                        String str2 = subscription.verifying ? "Проверяем…" : "Активировать";
                        Modifier fillElement = SizeKt.FillWholeMaxWidth;
                        boolean enabled = !subscription.verifying && !StringsKt.isBlank((String) textState.getValue());
                        boolean changed2 = composer.changedInstance(viewModel) | composer.changed(textState);
                        Object onClick = composer.rememberedValue();
                        if (changed2 || onClick == empty) {
                            onClick = new SubmitLambda(viewModel, textState, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        VpnScreens.primaryButton(str2, fillElement, enabled, (Function0) onClick, composer, 48, 0);
                        // Shows subscription.activateError, the activation counterpart of
                        // replyError.
                        VpnScreensKt.renderResultLine(subscription.activateError, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // The whole section is delegated, with the Subscription stability flag
                        // combined into the flags argument; it still runs under the same skip rule
                        // as the other branches.
                        VpnScreensKt.renderServerPicker(subscription, viewModel, composer, Subscription.$stable | 0x40);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // This shape, the start arrangement and the center alignment are shared by
                    // many of the nodes emitted below.
                    Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    Alignment center = Alignments.center;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        // catalog, selectedId and selectedIndex are read once. selectedIndex is
                        // compared with the plan's month counts and later divides prices, so it
                        // acts as the chosen period length.
                        TariffPlan tariffPlan = subscription.catalog;
                        String selectedId = subscription.selectedId;
                        int selectedIndex = subscription.selectedIndex;
                        if (tariffPlan != null) {
                            List options = tariffPlan.options;
                            composer.startReplaceableGroup(-1481996089);
                            composer.endGroup(false);
                            String currentId = subscription.tariff;
                            Integer currentLimit = subscription.daysLeft();
                            // currentId survives only when daysLeft() is positive (null counts as
                            // 0) and the plan contains that id. For example, 12 days left with a
                            // matching option keeps it, while null or 0 days, or an unknown id,
                            // sets it to null, which hides the current marker and the limit notice
                            // below.
                            if ((currentLimit != null ? currentLimit.intValue() : 0) <= 0 || tariffPlan.findOption(currentId) == null) {
                                currentId = null;
                            }
                            // The renewal caption is shown when a valid current tariff exists;
                            // otherwise the general caption describing what all tariffs share is
                            // shown.
                            VpnScreensKt.renderCaption(currentId != null
                                    ? "Продлите текущий тариф или выберите другой — срок добавится к оставшемуся."
                                    : "Во всех тарифах — 4 протокола, 8 подключений и безлимитный трафик. Отличается только число устройств.",
                                    0, composer, 0, 2);
                            Spacers.spacer(composer, SizeKt.height(modifier, 16.0F));
                            // CollectionsKt.first throws NoSuchElementException on an empty list,
                            // so the plan needs at least one option. This first option is the
                            // price reference for every period discount.
                            String firstId = ((TariffOption) CollectionsKt.first(options)).id;
                            Modifier background = Decorations.background(ClipKt.clip(SizeKt.FillWholeMaxWidth,
                                    BorderShape.roundedCorner(12.0F)), ColorPalette.surface, rectangleShape);
                            long borderColor = ColorPalette.border;
                            Iterable optionList = options;
                            // The period selector frame is full width, clipped to 12 dp corners,
                            // filled with the surface color and bordered at 1 dp. The 4 dp padding
                            // is applied last, so it sits inside the border.
                            Modifier periodsModifier = PaddingKt.padding(BorderKt.border(background, BorderStrokes.stroke(1.0F, borderColor), BorderShape.roundedCorner(12.0F)),
                                    4.0F);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignments.top, composer, 0);
                            int hash = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, periodsModifier);
                            Function0 constructor = ComposeNodeHolder.constructor;
                            // Emits a row node by hand. A new node is created while inserting and
                            // the existing one is reused otherwise; then the measure policy,
                            // composition locals, the composite key hash (only on insert or when
                            // the remembered hash differs) and the modifier are applied. The node
                            // stays open until endGroup(true) after the loop, so the period cells
                            // become its children; every node below repeats this sequence.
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
                            composer.startReplaceableGroup(350352848);
                            ArrayList periods = tariffPlan.periods;
                            int size = periods.size();
                            int i = 0;
                            while (i < size) {
                                Object period = periods.get(i);
                                i++;
                                // Each period entry is a month count stored as a Number. A cell is
                                // selected when that count equals selectedIndex.
                                int months = ((Number) period).intValue();
                                boolean selected = months == selectedIndex;
                                TariffOption firstOption = tariffPlan.findOption(firstId);
                                // The discount compares the plan's amount for this period against
                                // the first option's monthly price times the months. Example:
                                // price 300 and 6 months give 1800; an amount of 1530 gives
                                // round((1 - 1530/1800) * 100) = 15.
                                int fullPrice = firstOption.monthlyPrice * months;
                                int discount;
                                // Skipping the division when fullPrice is not positive keeps a
                                // zero price from producing an infinite or undefined ratio; the
                                // badge then stays hidden.
                                if (fullPrice > 0) {
                                    discount = Math.round((1.0F - (float) tariffPlan.usedAmount(firstId, months) / fullPrice) * 100.0F);
                                } else {
                                    discount = 0;
                                }
                                // Each cell takes weight 1 with fill true, so all periods split
                                // the row width equally. Only the selected cell gets the raised
                                // background; the others are Clear.
                                Modifier cellBackground = Decorations.background(ClipKt.clip(new LayoutWeightElement(1.0F, true),
                                        BorderShape.roundedCorner(9.0F)), selected ? ColorPalette.surfaceRaised : BoxedColor.Clear, rectangleShape);
                                // The selection callback is cached per month count and view model,
                                // so each cell keeps its own instance across passes.
                                boolean changed = composer.changedInstance(viewModel) | composer.changed(months);
                                Object onSelect = composer.rememberedValue();
                                if (changed || onSelect == empty) {
                                    onSelect = new PeriodSelectLambda(months, 0, viewModel);
                                    composer.updateRememberedValue(onSelect);
                                }
                                Modifier cellModifier = PaddingKt.padding(Decorations.clickable(cellBackground,
                                        false, null, null, (Function0) onSelect, 15), 0.0F, 10.0F, 1);
                                // Each cell is a column node centered horizontally, holding the
                                // month label and an optional discount badge.
                                MeasurePolicy cellPolicy = ColumnKt.columnMeasurePolicy(Alignments.centerHorizontally, composer, 48);
                                int cellHash = Long.hashCode(composer.compositeKeyHash);
                                CompositionLocalMap cellLocals = composer.currentCompositionLocalMap();
                                Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, cellModifier);
                                Function0 cellConstructor = ComposeNodeHolder.constructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(cellConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, ComposeNodeHolder.setMeasurePolicy, cellPolicy);
                                Updater.set(composer, ComposeNodeHolder.setResolvedCompositionLocals, cellLocals);
                                Function2 cellSetHash = ComposeNodeHolder.setCompositeKeyHash;
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cellHash)) {
                                    composer.applyRemembered(cellHash, cellSetHash);
                                }
                                Updater.set(composer, ComposeNodeHolder.setModifier, cellMaterialized);
                                String label = months + " мес";
                                long color = selected ? ColorPalette.primary : ColorPalette.textSecondary;
                                FontWeight weight = FontWeight.Companion.getNormal();
                                TextKt.Text(label, null, color, TextUnitKt.getSp(15), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                                        0, 131026);
                                // The badge and no-badge branches use distinct group keys, so the
                                // composer can tell the two shapes apart when a discount changes
                                // between zero and positive.
                                if (discount > 0) {
                                    composer.startReplaceableGroup(1522004382);
                                    TextKt.Text("−" + discount + "%", null, ColorPalette.primary, TextUnitKt.getSp(12), null, null, 0L, null, 0L, 0,
                                            false, 0, 0, null, composer, 3072, 0, 131058);
                                } else {
                                    composer.startReplaceableGroup(-62457323);
                                }
                                // Closes the badge branch group, then the cell column node.
                                composer.endGroup(false);
                                composer.endGroup(true);
                            }
                            // Closes the replaceable group around the loop, then the period row
                            // node, in the reverse of their opening order.
                            composer.endGroup(false);
                            composer.endGroup(true);
                            Spacers.spacer(composer, SizeKt.height(modifier, 12.0F));
                            composer.startReplaceableGroup(506429894);
                            for (TariffOption tariffOption : (Iterable<TariffOption>) optionList) {
                                String optionId = tariffOption.id;
                                boolean equals = optionId.equals(selectedId);
                                // The monthly figure uses integer division of the plan's amount
                                // for the chosen period, so it truncates. For example, 1530 / 6 =
                                // 255 and 1000 / 3 = 333. A selectedIndex of 0 throws
                                // ArithmeticException.
                                int monthlyPrice = tariffPlan.usedAmount(optionId, selectedIndex) / selectedIndex;
                                Modifier cardBackground = Decorations.background(ClipKt.clip(PaddingKt.padding(SizeKt.FillWholeMaxWidth,
                                        0.0F, 0.0F, 0.0F, 10.0F, 7), BorderShape.roundedCorner(14.0F)), ColorPalette.surface, rectangleShape);
                                // The selected card gets a 1.5 dp border in the primary color; the
                                // others get 1 dp in the border color.
                                float borderWidth = equals ? 1.5F : 1.0F;
                                Modifier bordered = BorderKt.border(cardBackground, BorderStrokes.stroke(borderWidth, equals ? ColorPalette.primary : ColorPalette.border), BorderShape.roundedCorner(14.0F));
                                Role role = new Role(3);
                                // The card callback is cached per option and view model. Clickable
                                // is applied before the 16 dp padding, so the padded area also
                                // responds to taps.
                                boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(tariffOption);
                                Object onClick = composer.rememberedValue();
                                if (changed || onClick == empty) {
                                    onClick = new SelectOptionAction(29, viewModel, tariffOption);
                                    composer.updateRememberedValue(onClick);
                                }
                                Modifier cardModifier = PaddingKt.padding(Decorations.clickable(bordered,
                                        false, null, role, (Function0) onClick, 11), 16.0F);
                                MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignments.centerVertically, composer, 48);
                                int cardHash = Long.hashCode(composer.compositeKeyHash);
                                CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
                                Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
                                Function0 nodeConstructor = ComposeNodeHolder.constructor;
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                // The node helper functions are read into locals here and reused
                                // for the nested circle box, title column and price column of the
                                // same card.
                                Function2 setMeasurePolicy = ComposeNodeHolder.setMeasurePolicy;
                                Updater.set(composer, setMeasurePolicy, cardPolicy);
                                Function2 setCompositionLocals = ComposeNodeHolder.setResolvedCompositionLocals;
                                Updater.set(composer, setCompositionLocals, cardLocals);
                                Function2 setHash = ComposeNodeHolder.setCompositeKeyHash;
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                                    composer.applyRemembered(cardHash, setHash);
                                }
                                Function2 setModifier = ComposeNodeHolder.setModifier;
                                Updater.set(composer, setModifier, cardMaterialized);
                                // Radio-style selection circle
                                Modifier circleSize = SizeKt.size(modifier, 20.0F);
                                Shape circle = RoundedCornerShapeKt.getCircleShape();
                                // The 20 dp circle gets a 2 dp ring, drawn in the primary color
                                // when this card is selected and in the border color otherwise.
                                Modifier circleModifier = BorderKt.border(ClipKt.clip(circleSize, circle), BorderStrokes.stroke(2.0F, equals ? ColorPalette.primary : ColorPalette.border), circle);
                                MeasurePolicy boxPolicy = Boxes.measurePolicy(center, false);
                                int boxHash = Long.hashCode(composer.compositeKeyHash);
                                CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, circleModifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, setMeasurePolicy, boxPolicy);
                                Updater.set(composer, setCompositionLocals, boxLocals);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                                    composer.applyRemembered(boxHash, setHash);
                                }
                                Updater.set(composer, setModifier, boxMaterialized);
                                // The 10 dp inner dot is drawn only for the selected option.
                                // Distinct group keys keep the two branches apart.
                                if (equals) {
                                    composer.startReplaceableGroup(-79320045);
                                    Boxes.box(Decorations.background(ClipKt.clip(SizeKt.size(modifier,
                                            10.0F), circle), ColorPalette.primary, rectangleShape), composer, 0);
                                } else {
                                    composer.startReplaceableGroup(1836106446);
                                }
                                // Closes the dot branch group, then the circle box node.
                                composer.endGroup(false);
                                composer.endGroup(true);
                                Spacers.spacer(composer, SizeKt.width(14.0F));
                                // Weight 1 lets the title column fill the space between the circle
                                // and the price column, pushing the price to the row's end.
                                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                                MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(Alignments.start, composer, 0);
                                int titleHash = Long.hashCode(composer.compositeKeyHash);
                                CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
                                Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, element);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, setMeasurePolicy, titlePolicy);
                                Updater.set(composer, setCompositionLocals, titleLocals);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                                    composer.applyRemembered(titleHash, setHash);
                                }
                                Updater.set(composer, setModifier, titleMaterialized);
                                // The current-tariff suffix is added only when optionId equals
                                // currentId. A currentId cleared earlier never matches, because
                                // equals(null) is false.
                                String title = tariffOption.title.concat(optionId.equals(currentId)
                                        ? " · текущий" : "");
                                long primary = ColorPalette.primary;
                                FontWeight regular = FontWeight.Companion.getNormal();
                                TextKt.Text(title, null, primary, TextUnitKt.getSp(16), regular, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                                        0, 131026);
                                int deviceLimit = tariffOption.deviceLimit;
                                // Builds the device-limit caption, passing pluralForm three word
                                // forms to choose from by deviceLimit.
                                VpnScreensKt.renderCaption("до " + deviceLimit + " " + VpnScreensKt.pluralForm(deviceLimit,
                                        "устройства",
                                        "устройств",
                                        "устройств"), 13, composer, 48, 0);
                                // Closes the title column node before the price column opens as
                                // the card's next child.
                                composer.endGroup(true);
                                MeasurePolicy pricePolicy = ColumnKt.columnMeasurePolicy(Alignments.end, composer, 48);
                                int priceHash = Long.hashCode(composer.compositeKeyHash);
                                CompositionLocalMap priceLocals = composer.currentCompositionLocalMap();
                                // The price column uses the bare modifier and end alignment, so it
                                // is as wide as its text.
                                Modifier priceMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                Updater.set(composer, setMeasurePolicy, pricePolicy);
                                Updater.set(composer, setCompositionLocals, priceLocals);
                                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), priceHash)) {
                                    composer.applyRemembered(priceHash, setHash);
                                }
                                Updater.set(composer, setModifier, priceMaterialized);
                                // formatRubles receives the truncated per-month figure computed at
                                // the top of this iteration.
                                String priceLabel = VpnScreensKt.formatRubles(monthlyPrice);
                                FontWeight medium = FontWeight.Companion.getMedium();
                                TextKt.Text(priceLabel, null, primary, TextUnitKt.getSp(17), medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                        199680, 0, 131026);
                                VpnScreensKt.renderCaption("в месяц", 12, composer, 54, 0);
                                composer.endGroup(true);
                                // Closes the price column node, then the card row node.
                                composer.endGroup(true);
                            }
                            // Closes the replaceable group that wraps all option cards.
                            composer.endGroup(false);
                            TariffOption currentOption = tariffPlan.findOption(currentId);
                            TariffOption selectedOption = tariffPlan.findOption(selectedId);
                            // The limit notice appears only when both the current and the selected
                            // option exist and their ids differ. Every other case opens and closes
                            // an empty group under one shared key.
                            if (currentOption != null) {
                                int currentLimitValue = currentOption.deviceLimit;
                                if (selectedOption != null) {
                                    int newLimit = selectedOption.deviceLimit;
                                    if (!currentOption.id.equals(selectedOption.id)) {
                                        composer.startReplaceableGroup(-1479040394);
                                        String currentTitle = currentOption.title;
                                        // A lower new limit gives an error-colored warning that
                                        // the smaller limit applies at once, including to time
                                        // already paid. Otherwise, equal limits included, the
                                        // success-colored text says the term is added and the
                                        // limit rises. For example, 5 to 3 devices shows the
                                        // warning, and 3 to 5 shows the success text.
                                        TextKt.Text(newLimit < currentLimitValue
                                                ? "Сейчас у вас «"
                                                + currentTitle + "» на " + currentLimitValue + " " + VpnScreensKt.pluralForm(currentLimitValue,
                                                "устройство",
                                                "устройства",
                                                "устройств")
                                                + ". После оплаты лимит сразу станет "
                                                + newLimit
                                                + " — в том числе на уже оплаченный срок."
                                                : "Переход с «" + currentTitle
                                                + "» на «" + selectedOption.title
                                                + "»: срок добавится к оставшемуся, а лимит сразу вырастет до "
                                                + newLimit + " " + VpnScreensKt.pluralForm(newLimit,
                                                "устройство",
                                                "устройства",
                                                "устройств") + ".", null,
                                                newLimit < currentLimitValue ? ColorPalette.error : ColorPalette.success, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0,
                                                0, null, composer, 3072, 0, 131058);
                                        Spacers.spacer(composer, SizeKt.height(modifier, 10.0F));
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceableGroup(-1478532025);
                                        composer.endGroup(false);
                                    }
                                } else {
                                    composer.startReplaceableGroup(-1478532025);
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.startReplaceableGroup(-1478532025);
                                composer.endGroup(false);
                            }
                            // The plan switch card is shown only when selectedId matches an option
                            // in the plan. Its content is passed through ClickHandler.remember
                            // under a fixed key.
                            if (selectedOption != null) {
                                composer.startReplaceableGroup(506496173);
                                VpnScreens.contentCard(null, ClickHandler.remember(-1973290228, new PlanSwitchContent(subscription, viewModel, selectedOption, tariffPlan, 2), composer), composer, 48, 1);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(-1477886233);
                                composer.endGroup(false);
                            }
                            List orders = subscription.orders;
                            // At most the five latest orders
                            Collection recentOrders;
                            // Lists of five or fewer are copied whole by toList; longer lists keep
                            // their first five in iteration order. For example, 8 orders yield
                            // entries 0 to 4, and 3 orders yield all three. The size checks return
                            // a singleton list for one element and EmptyList for none.
                            if (5 < orders.size()) {
                                ArrayList list = new ArrayList<>(5);
                                Iterator iterator = orders.iterator();
                                int count = 0;
                                while (iterator.hasNext()) {
                                    list.add(iterator.next());
                                    if (++count == 5) {
                                        break;
                                    }
                                }
                                int listSize = list.size();
                                if (listSize != 0) {
                                    if (listSize != 1) {
                                        recentOrders = list;
                                    } else {
                                        recentOrders = CollectionsKt.listOf(list.get(0));
                                    }
                                } else {
                                    recentOrders = EmptyList.INSTANCE;
                                }
                            } else {
                                recentOrders = CollectionsKt.toList(orders);
                            }
                            // The history section appears only when there is at least one order.
                            // Both this branch and the empty-group branch return at once, so
                            // nothing follows the plan block.
                            if (!recentOrders.isEmpty()) {
                                composer.startReplaceableGroup(-1477781701);
                                Spacers.spacer(composer, SizeKt.height(modifier, 20.0F));
                                VpnScreensKt.renderTitle("История заказов",
                                        composer, 6);
                                Spacers.spacer(composer, SizeKt.height(modifier, 10.0F));
                                // The history card's content receives the trimmed list and the
                                // view model and is remembered under its own key.
                                VpnScreens.contentCard(null, ClickHandler.remember(-686807923, new ButtonLambda(7, recentOrders, viewModel), composer), composer, 48, 1);
                                composer.endGroup(false);
                                return unit;
                            }
                            composer.startReplaceableGroup(-1476816857);
                            composer.endGroup(false);
                            return unit;
                        }
                        // Plan not loaded yet: centered progress indicator
                        composer.startReplaceableGroup(-1482234417);
                        // The loading box is full width with 40 dp padding and centers a 24 dp
                        // circular indicator drawn with a 2 dp stroke in the primary color.
                        Modifier loadingModifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 40.0F);
                        MeasurePolicy boxPolicy = Boxes.measurePolicy(center, false);
                        int hash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, loadingModifier);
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
                        ProgressIndicators.circular(SizeKt.size(modifier, 24.0F), ColorPalette.primary, 2.0F, 0L, 0, composer, 390);
                        // Closes the loading box node, then the replaceable group opened for the
                        // loading branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        // Runs when shouldExecute declines, so the earlier tariff or loading
                        // output is kept unchanged.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
