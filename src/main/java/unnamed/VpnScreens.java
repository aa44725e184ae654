/*
 * Draws the screens of a VPN client with Jetpack Compose: a scrolling login screen, a
 * pull-to-refresh account screen, a round connect button, a status badge and a one-line connection
 * summary. These are built from shared pieces: a bordered card, two button styles, a message link,
 * a header and a logo tile. Each function opens a restart group and folds per-argument change
 * flags from $changed and its own comparisons into a dirty mask. It runs its body unless that mask
 * says nothing changed, then registers a restart block holding its arguments. Connection state
 * arrives as a SettingsState subtype and account data as a Subscription, while callbacks go
 * straight to clickable modifiers.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract with only static members, so it is never instantiated. loginScreen is the one function
 * here that calls the others: appHeader, contentCard, primaryButton, socialLoginButton and
 * textLink.
 */
public abstract class VpnScreens {
   /**
    * Style for the small version label at the bottom of loginScreen, set once in the static
    * initializer.
    */
   public static final TextStyleSpec versionTextStyle;

   /**
    * A row holding the logo tile, a 10-wide gap and the bold app name at 17 sp. It takes no
    * arguments, so $changed alone decides whether the body runs. When it does not run,
    * skipToGroupEnd keeps the output from the previous pass.
    */
   public static final void appHeader(Composer $composer, int $changed) {
      $composer.startRestartGroup(420560045);
      if ($composer.shouldExecute($changed & 1, $changed != 0)) {
         Alignment.Vertical alignment = Alignments.centerVertically;
         MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, $composer, 48);
         // From here to the modifier update, the code emits one layout node. It reads the
         // composite key hash and the current locals, then creates the node on first composition
         // (inserting) or reuses the existing one. It then writes the measure policy, locals, hash
         // and modifier. The hash is written only when inserting or when it differs from the
         // remembered value. The same sequence repeats for every layout node below.
         int hashCode = Long.hashCode($composer.compositeKeyHash);
         CompositionLocalMap locals = $composer.currentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
         Function0 constructor = ComposeNodeHolder.constructor;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, ComposeNodeHolder.setMeasurePolicy, policy);
         Updater.set($composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
         Function2 update = ComposeNodeHolder.setCompositeKeyHash;
         if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
            $composer.applyRemembered(hashCode, update);
         }

         Updater.set($composer, ComposeNodeHolder.setModifier, modifier);
         logoTile($composer, 6);
         Spacers.spacer($composer, SizeKt.width(10.0F));
         long accentColor = ColorPalette.textPrimary;
         FontWeight boldWeight = FontWeight.Companion.getBold();
         long bodyTextSize = TextUnitKt.getSp(17);
         TextKt.Text("Nimbus Tunnel", null, accentColor, bodyTextSize, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200070, 0, 131026);
         // endGroup(true) closes the row node opened by startReusableNode, so the logo, spacer and
         // text must be emitted before it to become row children.
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps $changed so a later recomposition of this scope has the same
         // flags; logoTile uses IntRecompose too, with a different second argument.
         scope.updateBlock = new IntRecompose($changed, 22);
      }
   }

   /**
    * Full-width rounded card with a 1-wide border and 20 inner padding that lays out content in a
    * start-aligned column. Bit 1 of $default marks modifier as omitted. content has no comparison
    * of its own, so its slot comes only from the caller's $changed.
    */
   public static final void contentCard(Modifier modifier, ClickHandler content, Composer $composer, int $changed, int $default) {
      $composer.startRestartGroup(912610396);
      int modifierDefault = $default & 1;
      int dirty;
      // A defaulted modifier has its slot forced to 6, so the absent argument is never compared.
      if (modifierDefault != 0) {
         dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      // The body may skip only when the modifier slot reads 2 and the content slot reads 16, so
      // dirty & 19 equals 18. Example: loginScreen passes 48 with $default 1, so dirty becomes 48
      // | 6 = 54, and 54 & 19 = 18, which allows a skip.
      if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         // Order matters here. Width and clip come before the background so the surface color is
         // cut to the 16 corners. The border is drawn with the same shape. The 20 padding comes
         // last so content sits inside the border.
         Modifier cardModifier = PaddingKt.padding(
            BorderKt.border(
               Decorations.background(
                  ClipKt.clip(modifier.then(SizeKt.FillWholeMaxWidth), BorderShape.roundedCorner(16.0F)),
                  ColorPalette.surface,
                  RectangleShapeKt.getRectangleShape()
               ),
               BorderStrokes.stroke(1.0F, ColorPalette.cardBorder),
               BorderShape.roundedCorner(16.0F)
            ),
            20.0F
         );
         MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Alignments.start, $composer, 0);
         int hashCode = Long.hashCode($composer.compositeKeyHash);
         CompositionLocalMap locals = $composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, cardModifier);
         Function0 constructor = ComposeNodeHolder.constructor;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, ComposeNodeHolder.setMeasurePolicy, policy);
         Updater.set($composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
         Function2 update = ComposeNodeHolder.setCompositeKeyHash;
         if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
            $composer.applyRemembered(hashCode, update);
         }

         Updater.set($composer, ComposeNodeHolder.setModifier, materialized);
         // content runs inside the column node, before endGroup closes it, so everything it emits
         // becomes a column child.
         content.invoke($composer, 6);
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the resolved modifier, so a later restart uses Modifier.Companion
         // instead of a null default.
         scope.updateBlock = new ContentCardBlock(modifier, content, $changed, $default);
      }
   }

   /**
    * Single line of secondary text that describes the connection. While connected it shows a
    * running timer with the label and ping. For a StatusEvent it shows the status message, and
    * otherwise a hint built from the subscription's normalized settings. The 8 and 64 bits of
    * $changed switch each argument from equality (changed) to identity (changedInstance)
    * comparison.
    */
   public static final void subscriptionStatus(SettingsState connection, Subscription subscription, Composer $composer, int $changed) {
      $composer.startRestartGroup(1267756462);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = $changed | ((($changed & 8) == 0 ? $composer.changed(connection) : $composer.changedInstance(connection)) ? 4 : 2);
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= (($changed & 64) == 0 ? $composer.changed(subscription) : $composer.changedInstance(subscription)) ? 32 : 16;
      }

      // Skipping needs both slots to read "same", which is 2 for connection and 16 for
      // subscription, giving dirty & 19 == 18.
      if ($composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         String text;
         // Each branch opens its own replace group with a distinct key. This keeps the two
         // remembered slots of the connected branch away from the other branches when the state
         // switches.
         if (connection instanceof ConnectedEvent) {
            $composer.startReplaceGroup(2085443268);
            // The clock is remembered on entry into this branch, starting at the current wall
            // time. Later recompositions reuse it instead of restarting it.
            Object remembered = $composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (remembered == empty) {
               long ms = System.currentTimeMillis();
               remembered = new ElapsedClock(ms);
               $composer.updateRememberedValue(remembered);
            }

            ElapsedClock clock = (ElapsedClock)remembered;
            ConnectedEvent connected = (ConnectedEvent)connection;
            long since = connected.connectedAt;
            Long effectKey = since;
            // The effect block is remembered once and handed to launchedEffect keyed on
            // connectedAt. A new connection time restarts the effect with the same block and
            // clock.
            Object tickerBlock = $composer.rememberedValue();
            if (tickerBlock == empty) {
               tickerBlock = new SuspendStep(clock, null, 10);
               $composer.updateRememberedValue(tickerBlock);
            }

            Builders.launchedEffect($composer, (Function2)tickerBlock, effectKey);
            // Elapsed seconds use integer division. A clock reading earlier than connectedAt would
            // go negative, so it is clamped to 0 and the timer never shows a minus sign.
            long sec = (clock.current() - since) / 1000;
            if (sec < 0L) {
               sec = 0L;
            }

            // Hours do not wrap at 24. Example: 3725 seconds gives 3725 / 3600 = 1, 3725 / 60 % 60
            // = 2 and 3725 % 60 = 5, so "01:02:05". 360000 seconds shows "100:00:00" because %02d
            // only pads.
            String t = String.format("%02d:%02d:%02d", sec / 3600L, sec / 60L % 60L, sec % 60L);
            // The label, timer and ping are joined with a middle dot padded by two spaces on each
            // side. The ping is printed as a whole number followed by the milliseconds suffix.
            String[] parts = new String[]{connected.label, t, connected.pingMs.longValue() + " мс"};
            text = CollectionUtils.joinToString(ArraysKt.asList(parts), "  ·  ", null, null, null, 62);
            $composer.endGroup(false);
         } else if (connection instanceof StatusEvent) {
            $composer.startReplaceGroup(-1456732622);
            $composer.endGroup(false);
            text = ((StatusEvent)connection).message;
         } else {
            $composer.startReplaceGroup(2085964285);
            $composer.endGroup(false);
            // The settings are normalized before serverName and location are read, and both are
            // tested by length, so an empty string counts as unset. hasServers is checked first,
            // so with no servers the server and country are ignored. Example: server "A" with an
            // empty location gives the connect-via line with no dot suffix.
            VpnSettings best = subscription.settings.normalized();
            String server = best.serverName;
            String country = best.location;
            if (!subscription.hasServers) {
               text = "Нет подписки — подключаться пока не к чему";
            } else if (server.length() > 0) {
               String suffix = country.length() > 0 ? " · ".concat(country) : "";
               text = "Подключимся через " + server + suffix;
            } else if (country.length() > 0) {
               text = "Подберём самое быстрое подключение · ".concat(country);
            } else {
               text = "Подберём самое быстрое подключение автоматически";
            }
         }

         // All three cases end in the same full-width 14 sp text, so the Text call sits after the
         // branches.
         long bodyTextSize = TextUnitKt.getSp(14);
         TextKt.Text(text, SizeKt.FillWholeMaxWidth, ColorPalette.textSecondary, bodyTextSize, null, null, 0L, new BoxedTextAlign(3), 0L, 0, false, 0, 0, null, $composer, 3504, 0, 130544);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new SubscriptionBlock($changed, 8, connection, subscription);
      }
   }

   /**
    * Outlined button with a minimum height of 48, 12 corners and a medium 15 sp label centered in
    * a box. onClick is null-checked through getClass before the restart group opens. Only the
    * modifier can be defaulted, through bit 2 of $default.
    */
   public static final void socialLoginButton(String label, Modifier modifier, Function0 onClick, Composer $composer, int $changed, int $default) {
      onClick.getClass();
      $composer.startRestartGroup(1979117619);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = $changed | ($composer.changed(label) ? 4 : 2);
      } else {
         dirty = $changed;
      }

      int modifierDefault = $default & 2;
      Modifier buttonModifier = modifier;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if (($changed & 48) == 0) {
         dirty |= $composer.changed(modifier) ? 32 : 16;
      }

      // Unlike label and modifier, onClick is compared on every call, even when the caller already
      // filled its slot, and the result is ORed in.
      dirty |= $composer.changedInstance(onClick) ? 256 : 128;
      // 147 covers the label, modifier and onClick slots plus bit 0. The body may skip only when
      // all three read "same": 2 + 16 + 128 = 146.
      if ($composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         if (modifierDefault != 0) {
            // A defaulted modifier (bit 2 of $default) falls back to Modifier.Companion. The restart
            // block captures this resolved value together with the original $default.
            buttonModifier = Modifier.Companion;
         }

         // The clip comes before clickable, so the press indication stays inside the rounded
         // shape. The 18 padding comes after it, so the padded space is part of the tap target.
         Modifier cellModifier = PaddingKt.padding(
            Decorations.clickable(
               BorderKt.border(
                  ClipKt.clip(SizeKt.heightIn(buttonModifier, 48.0F, Float.NaN), BorderShape.roundedCorner(12.0F)),
                  BorderStrokes.stroke(1.0F, ColorPalette.border),
                  BorderShape.roundedCorner(12.0F)
               ),
               false,
               null,
               new Role(0),
               onClick,
               11
            ),
            18.0F,
            0.0F,
            2
         );
         MeasurePolicy cellPolicy = Boxes.measurePolicy(Alignments.center, false);
         int hashCode = Long.hashCode($composer.compositeKeyHash);
         CompositionLocalMap locals = $composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, cellModifier);
         Function0 constructor = ComposeNodeHolder.constructor;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, ComposeNodeHolder.setMeasurePolicy, cellPolicy);
         Updater.set($composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
         Function2 update = ComposeNodeHolder.setCompositeKeyHash;
         if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
            $composer.applyRemembered(hashCode, update);
         }

         Updater.set($composer, ComposeNodeHolder.setModifier, materialized);
         long accentColor = ColorPalette.textPrimary;
         FontWeight mediumWeight = FontWeight.Companion.getMedium();
         long buttonTextSize = TextUnitKt.getSp(15);
         // dirty & 14 passes the label's own slot through to Text, so Text can rely on the
         // comparison already made here.
         TextKt.Text(
            label, null, accentColor, buttonTextSize, mediumWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, dirty & 14 | 200064, 0, 131026
         );
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new SocialLoginBlock(label, buttonModifier, onClick, $changed, $default);
      }
   }

   /**
    * Wraps the account screen in a pull-to-refresh box that fills the screen. accountLoading
    * drives the refresh indicator and a pull calls onRefresh. The screen body is a remembered
    * lambda that captures the connection, the subscription, the remaining callbacks, rows and two
    * values derived from the day count.
    */
   public static final void accountContent(
      Subscription subscription,
      SettingsState connection,
      Function0 onToggle,
      Function0 onRefresh,
      Function0 onTariffs,
      Function1 onOpenOrder,
      Function0 onDismiss,
      Function2 rows,
      Composer $composer,
      int $changed
   ) {
      // These getClass calls throw NullPointerException before the restart group starts, so a null
      // argument fails before any group is opened.
      subscription.getClass();
      connection.getClass();
      onToggle.getClass();
      onRefresh.getClass();
      onTariffs.getClass();
      onOpenOrder.getClass();
      onDismiss.getClass();
      $composer.startRestartGroup(9603160);
      int dirty;
      // Each argument has a 3-bit slot: 6, 48, 384 and so on up to 12582912 for rows. A slot the
      // caller already set is kept. Otherwise the value is compared and the slot gets 4 if it
      // changed or 2 if it is the same, shifted into place.
      if (($changed & 6) == 0) {
         dirty = ((($changed & 8) == 0 ? $composer.changed(subscription) : $composer.changedInstance(subscription)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= (($changed & 64) == 0 ? $composer.changed(connection) : $composer.changedInstance(connection)) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= $composer.changedInstance(onToggle) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         dirty |= $composer.changedInstance(onRefresh) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         dirty |= $composer.changedInstance(onTariffs) ? 16384 : 8192;
      }

      if (($changed & 196608) == 0) {
         dirty |= $composer.changedInstance(onOpenOrder) ? 131072 : 65536;
      }

      if (($changed & 1572864) == 0) {
         dirty |= $composer.changedInstance(onDismiss) ? 1048576 : 524288;
      }

      if (($changed & 12582912) == 0) {
         dirty |= $composer.changedInstance(rows) ? 8388608 : 4194304;
      }

      // 4793491 spans all eight slots plus bit 0. 4793490 is the sum of each slot's "same" value
      // (2, 16, 128, 1024, 8192, 65536, 524288, 4194304), so the body may skip only when no
      // argument changed.
      if ($composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
         // daysLeft is read fresh each time the body runs and passed, together with the derived
         // active flag, into the screen lambda.
         Integer daysLeft = subscription.daysLeft();
         // A null day count, zero, or a negative value all count as an inactive subscription.
         boolean active = daysLeft != null && daysLeft.intValue() > 0;
         // The trailing flags use dirty >> 6 & 112 to carry the onRefresh slot (1024 to 7168)
         // into the second slot of PullToRefresh.box; for example, 2048 becomes 32.
         PullToRefresh.box(
            subscription.accountLoading,
            onRefresh,
            SizeKt.FillWholeMaxSize,
            null,
            null,
            null,
            ClickHandler.remember(
               -766036174, new OrderStatusScreen(connection, subscription, onToggle, rows, onDismiss, onOpenOrder, active, daysLeft, onTariffs), $composer
            ),
            $composer,
            dirty >> 6 & 112 | 1573248
         );
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new AccountContentBlock(subscription, connection, onToggle, onRefresh, onTariffs, onOpenOrder, onDismiss, rows, $changed);
      }
   }

   /**
    * Builds a fixed color scheme from ColorPalette and ThemeTokens and provides it through
    * MaterialTheme.provide around content. The scheme object is rebuilt whenever the body runs,
    * which, with content as the only argument, depends on $changed alone.
    */
   public static final void vpnTheme(ClickHandler content, Composer $composer, int $changed) {
      $composer.startRestartGroup(-725407944);
      if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         // Some palette colors fill more than one role: textPrimary appears twice and
         // ColorPalette.primary twice. Changing either constant therefore changes every role that
         // uses it.
         ThemeValues scheme = new ThemeValues(
            ColorPalette.primary,
            ColorPalette.onPrimary,
            ThemeTokens.primaryContainer,
            ThemeTokens.onPrimaryContainer,
            ThemeTokens.inversePrimary,
            ThemeTokens.secondary,
            ThemeTokens.onSecondary,
            ThemeTokens.secondaryContainer,
            ThemeTokens.onSecondaryContainer,
            ThemeTokens.tertiary,
            ThemeTokens.onTertiary,
            ThemeTokens.tertiaryContainer,
            ThemeTokens.onTertiaryContainer,
            ColorPalette.background,
            ColorPalette.textPrimary,
            ColorPalette.surface,
            ColorPalette.textPrimary,
            ThemeTokens.surfaceVariant,
            ThemeTokens.onSurfaceVariant,
            ColorPalette.primary,
            ThemeTokens.inverseSurface,
            ThemeTokens.inverseOnSurface,
            ColorPalette.error,
            ThemeTokens.onError,
            ThemeTokens.errorContainer,
            ThemeTokens.onErrorContainer,
            ThemeTokens.outline,
            ThemeTokens.outlineVariant,
            ThemeTokens.scrim,
            ThemeTokens.surfaceBright,
            ThemeTokens.surfaceContainer,
            ThemeTokens.surfaceContainerHigh,
            ThemeTokens.surfaceContainerHighest,
            ThemeTokens.surfaceContainerLow,
            ThemeTokens.surfaceContainerLowest,
            ThemeTokens.surfaceDim
         );
         // content is wrapped in a ThemeContent lambda remembered under a fixed key. The same
         // class, built with $changed and 2, serves as the restart block below.
         MaterialTheme.provide(scheme, null, null, ClickHandler.remember(1641328612, new ThemeContent(content), $composer), $composer, 3072);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ThemeContent(content, $changed, 2);
      }
   }

   /**
    * Scrollable login column. It holds the header, a weighted spacer, a large title and an
    * explanatory line, then either the confirmation card or the two login buttons, an optional
    * error message and the version label. loginLoading relabels and disables the Google button
    * while a login is running.
    */
   public static final void loginScreen(
      Subscription subscription,
      Function0 onLoginWithGoogle,
      Function0 onLoginWithTelegram,
      Function0 onCancelLogin,
      Function0 onDismissMessage,
      Composer $composer,
      int $changed
   ) {
      subscription.getClass();
      // loggingIn is read from the subscription passed to this call, before the restart group
      // opens.
      boolean loggingIn = subscription.loginLoading;
      onLoginWithGoogle.getClass();
      onLoginWithTelegram.getClass();
      onCancelLogin.getClass();
      onDismissMessage.getClass();
      $composer.startRestartGroup(120440944);
      // Unlike the other functions here, every argument is compared whatever the caller's flags
      // say, and the results are ORed onto $changed.
      int dirty = $changed
         | ((($changed & 8) == 0 ? $composer.changed(subscription) : $composer.changedInstance(subscription)) ? 4 : 2)
         | ($composer.changedInstance(onLoginWithGoogle) ? 32 : 16)
         | ($composer.changedInstance(onLoginWithTelegram) ? 256 : 128)
         | ($composer.changedInstance(onCancelLogin) ? 2048 : 1024)
         | ($composer.changedInstance(onDismissMessage) ? 16384 : 8192);

      // 9363 covers the five argument slots plus bit 0, and 9362 means all five read "same".
      if ($composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
         Modifier fillSize = SizeKt.FillWholeMaxSize;
         // The safe-drawing insets are applied before the scroll, so scrolled content stays clear
         // of the system bars. The 24 padding is added inside the scroll, so it moves with the
         // content.
         Modifier contentModifier = Scrolling.verticalScroll(WindowInsetsPadding_androidKt.safeDrawingPadding(fillSize), Scrolling.rememberScrollState($composer));
         contentModifier = PaddingKt.padding(contentModifier, 24.0F);
         MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Alignments.start, $composer, 0);
         int hashCode = Long.hashCode($composer.compositeKeyHash);
         CompositionLocalMap locals = $composer.currentCompositionLocalMap();
         contentModifier = ComposedModifierKt.materializeModifier($composer, contentModifier);
         Function0 constructor = ComposeNodeHolder.constructor;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, ComposeNodeHolder.setMeasurePolicy, policy);
         Updater.set($composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
         Function2 update = ComposeNodeHolder.setCompositeKeyHash;
         if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
            $composer.applyRemembered(hashCode, update);
         }

         Updater.set($composer, ComposeNodeHolder.setModifier, contentModifier);
         appHeader($composer, 0);
         // A weight of 1 with fill set to true gives this spacer whatever height the column has
         // left after the other children.
         Spacers.spacer($composer, new LayoutWeightElement(1.0F, true));
         long accentColor = ColorPalette.textPrimary;
         long titleTextSize = TextUnitKt.getSp(38);
         long titleLineHeight = TextUnitKt.getSp(40);
         // The title breaks its lines explicitly and is set at 38 sp on a 40 sp line height, with
         // -1 sp letter spacing.
         TextKt.Text(
            "VPN, который\nработает при\nблокировках", null, accentColor, titleTextSize, FontWeight.Companion.getBold(), null, TextUnitKt.getSp(-1), null, titleLineHeight, 0, false, 0, 0, null, $composer, 12782982, 6, 129874
         );
         Modifier base = Modifier.Companion;
         // All spacers share Modifier.Companion as their base and differ only in size: 16, 32, 10, 16,
         // then 24 before the version label.
         Spacers.spacer($composer, SizeKt.height(base, 16.0F));
         TextKt.Text(
            "Войдите через Google — аккаунт создастся сам. Тот же аккаунт работает на сайте.",
            null,
            ColorPalette.textSecondary,
            TextUnitKt.getSp(16),
            null,
            null,
            0L,
            null,
            TextUnitKt.getSp(24),
            0,
            false,
            0,
            0,
            null,
            $composer,
            3462,
            6,
            130034
         );
         Spacers.spacer($composer, SizeKt.height(base, 32.0F));
         // While a confirmation is pending, a card built from onLoginWithTelegram and onCancelLogin
         // replaces both login buttons.
         if (subscription.pendingConfirmation) {
            $composer.startReplaceGroup(1678040713);
            // contentCard gets a null modifier with bit 1 of $default set, so it uses
            // Modifier.Companion. The 48 fills the content slot, so contentCard does not compare
            // the lambda itself.
            contentCard(
               null,
               ClickHandler.remember(
                  -921821471,
                  new PrimaryAction(13, onLoginWithTelegram, onCancelLogin),
                  $composer
               ),
               $composer,
               48,
               1
            );
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(1678856757);
            // The label and the enabled flag both come from loggingIn, so the Google button shows
            // progress and ignores taps until loginLoading clears.
            String primaryLabel = loggingIn ? "Входим…" : "Войти через Google";
            Modifier fillWidth = SizeKt.FillWholeMaxWidth;
            // dirty << 6 & 7168 moves the onLoginWithGoogle slot (16 to 112) up to primaryButton's
            // fourth slot (1024 to 7168). The 48 fills the modifier slot for the constant width
            // modifier. The enabled slot is left empty, so primaryButton compares it itself.
            primaryButton(primaryLabel, fillWidth, !loggingIn, onLoginWithGoogle, $composer, dirty << 6 & 7168 | 48, 0);
            Spacers.spacer($composer, SizeKt.height(base, 10.0F));
            // dirty & 896 needs no shift because onLoginWithTelegram is the third argument in both
            // functions. 54 fills the label slot (6) and the modifier slot (48) for the two
            // constants.
            socialLoginButton(
               "Войти через Telegram",
               fillWidth,
               onLoginWithTelegram,
               $composer,
               dirty & 896 | 54,
               0
            );
            $composer.endGroup(false);
         }

         // Both branches open replace groups with adjacent keys, so showing or hiding the message
         // swaps one group for the other.
         String promo = subscription.loginError;
         if (promo == null) {
            $composer.startReplaceGroup(1679237095);
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(1679237096);
            Spacers.spacer($composer, SizeKt.height(base, 16.0F));
            // dirty >> 6 moves the onDismissMessage slot (8192 to 57344) down into textLink's third
            // slot (128 to 896). The 48 pre-fills the enabled slot because true is a constant.
            textLink(promo, true, onDismissMessage, $composer, dirty >> 6 & 896 | 48);
            $composer.endGroup(false);
         }

         Spacers.spacer($composer, SizeKt.height(base, 24.0F));
         // The version label takes its color and size from versionTextStyle, and the color and
         // size arguments stay at 0L.
         TextKt.Text("v0.4.5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, versionTextStyle, $composer, 0, 1572864, 65534);
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new LoginScreenBlock(subscription, onLoginWithGoogle, onLoginWithTelegram, onCancelLogin, onDismissMessage, $changed);
      }
   }

   /**
    * A 30-square tile with 6.6 corners on the raised surface color, drawn by a canvas. LogoDrawing
    * takes no arguments, so it is remembered once and reused on every later pass.
    */
   public static final void logoTile(Composer $composer, int $changed) {
      $composer.startRestartGroup(-1199029725);
      if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
         Modifier sized = SizeKt.size(Modifier.Companion, 30.0F);
         Modifier modifier = Decorations.background(
            ClipKt.clip(sized, BorderShape.roundedCorner(6.6F)), ColorPalette.surfaceRaised, RectangleShapeKt.getRectangleShape()
         );
         Object drawBlock = $composer.rememberedValue();
         if (drawBlock == ComposerDefaults.empty) {
            drawBlock = new LogoDrawing();
            $composer.updateRememberedValue(drawBlock);
         }

         Canvases.canvas(modifier, (Function1)drawBlock, $composer, 48);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new IntRecompose($changed, 21);
      }
   }

   /**
    * Full-width rounded box padded 14 by 12 that shows text and calls onClick when tapped.
    * loginScreen uses it for loginError, with onDismissMessage as the click. enabled only picks
    * the border and text colors and is not passed to clickable, so the box reacts to taps either
    * way.
    */
   public static final void textLink(String text, boolean enabled, Function0 onClick, Composer $composer, int $changed) {
      text.getClass();
      onClick.getClass();
      $composer.startRestartGroup(1173067579);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(text) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= $composer.changed(enabled) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= $composer.changedInstance(onClick) ? 256 : 128;
      }

      if ($composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // With enabled set, the border uses the error color at 0.4 alpha. Otherwise it uses the
         // plain border color.
         Modifier linkModifier = Decorations.clickable(
            BorderKt.border(
               Decorations.background(
                  ClipKt.clip(SizeKt.FillWholeMaxWidth, BorderShape.roundedCorner(12.0F)), ColorPalette.surfaceRaised, RectangleShapeKt.getRectangleShape()
               ),
               BorderStrokes.stroke(
                  1.0F,
                  enabled ? BoxedColor.withAlpha(0.4F, ColorPalette.error) : ColorPalette.border
               ),
               BorderShape.roundedCorner(12.0F)
            ),
            false,
            null,
            null,
            onClick,
            15
         );
         linkModifier = PaddingKt.padding(linkModifier, 14.0F, 12.0F);
         MeasurePolicy cellPolicy = Boxes.measurePolicy(Alignments.topStart, false);
         int hashCode = Long.hashCode($composer.compositeKeyHash);
         CompositionLocalMap locals = $composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, linkModifier);
         Function0 constructor = ComposeNodeHolder.constructor;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, ComposeNodeHolder.setMeasurePolicy, cellPolicy);
         Updater.set($composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
         Function2 update = ComposeNodeHolder.setCompositeKeyHash;
         if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
            $composer.applyRemembered(hashCode, update);
         }

         Updater.set($composer, ComposeNodeHolder.setModifier, materialized);
         // The text color follows the same switch: a fixed color when enabled, textPrimary
         // otherwise.
         long color = enabled ? ColorKt.Color(4294361532L) : ColorPalette.textPrimary;
         long bodyTextSize = TextUnitKt.getSp(14);
         TextKt.Text(text, null, color, bodyTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, dirty & 14 | 3072, 0, 131058);
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TextLinkBlock(text, enabled, onClick, $changed, 1);
      }
   }

   /**
    * Round 200 button with the power icon and a state label that calls onClick when enabled.
    * ConnectedEvent tints the background and label and animates the border toward primary.
    * StatusEvent adds a progress ring and the cancel label. All three arguments are compared on
    * every call, whatever the caller's flags say.
    */
   public static final void connectButton(SettingsState state, boolean enabled, Function0 onClick, Composer $composer, int $changed) {
      $composer.startRestartGroup(-89571955);
      int dirty = $changed
         | ($composer.changed(state) ? 4 : 2)
         | ($composer.changed(enabled) ? 32 : 16)
         | ($composer.changedInstance(onClick) ? 256 : 128);

      if ($composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         boolean connected = state instanceof ConnectedEvent;
         boolean cancelling = state instanceof StatusEvent;
         // The border color animates toward primary or border whenever connected flips, rather
         // than switching at once. The animated value is read below when the stroke is built.
         AnimatedColorState animatedBorderColor = AnimatedColor.animate(connected ? ColorPalette.primary : ColorPalette.border, null, $composer, 384, 10);
         Modifier base = Modifier.Companion;
         Modifier sized = SizeKt.size(base, 200.0F);
         Shape circle = RoundedCornerShapeKt.getCircleShape();
         Modifier clipped = ClipKt.clip(sized, circle);
         long background;
         if (connected) {
            background = BoxedColor.withAlpha(0.08F, ColorPalette.primary);
         } else {
            background = ColorPalette.surface;
         }

         // enabled both dims the button to 0.5 alpha and is passed to clickable, so a disabled
         // button ignores taps.
         Modifier connectModifier = Decorations.clickable(
            AlphaKt.alpha(
               BorderKt.border(
                  Decorations.background(clipped, background, RectangleShapeKt.getRectangleShape()),
                  BorderStrokes.stroke(2.0F, ((BoxedColor)animatedBorderColor.getValue()).value),
                  circle
               ),
               enabled ? 1.0F : 0.5F
            ),
            enabled,
            null,
            new Role(2),
            onClick,
            10
         );
         MeasurePolicy cellPolicy = Boxes.measurePolicy(Alignments.center, false);
         int hashCode = Long.hashCode($composer.compositeKeyHash);
         CompositionLocalMap locals = $composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, connectModifier);
         Function0 constructor = ComposeNodeHolder.constructor;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Function2 setPolicy = ComposeNodeHolder.setMeasurePolicy;
         Updater.set($composer, setPolicy, cellPolicy);
         Function2 setLocals = ComposeNodeHolder.setResolvedCompositionLocals;
         Updater.set($composer, setLocals, locals);
         Function2 update = ComposeNodeHolder.setCompositeKeyHash;
         if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
            $composer.applyRemembered(hashCode, update);
         }

         Function2 setModifier = ComposeNodeHolder.setModifier;
         Updater.set($composer, setModifier, materialized);
         // ProgressIndicators.circular is sized 196, just inside the 200 circle and its 2-wide border, and
         // appears only while connecting. The empty else group keeps the two cases in separate
         // groups.
         if (cancelling) {
            $composer.startReplaceGroup(1524387726);
            ProgressIndicators.circular(SizeKt.size(base, 196.0F), ColorPalette.primary, 2.0F, 0L, 0, $composer, 438);
            $composer.endGroup(false);
         } else {
            $composer.startReplaceGroup(1524492475);
            $composer.endGroup(false);
         }

         // A second node, a centered column, is nested in the box. It reuses the constructor and
         // setter functions fetched for the box. The two endGroup(true) calls at the end close the
         // column first and then the box.
         MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Alignments.centerHorizontally, $composer, 48);
         int hashCode1 = Long.hashCode($composer.compositeKeyHash);
         CompositionLocalMap locals1 = $composer.currentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier($composer, base);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, setPolicy, policy);
         Updater.set($composer, setLocals, locals1);
         if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hashCode1)) {
            $composer.applyRemembered(hashCode1, update);
         }

         Updater.set($composer, setModifier, modifier);
         Modifier iconModifier = SizeKt.size(base, 44.0F);
         // changed(connected) runs before the remembered value is read and is never
         // short-circuited, so the current flag is recorded on every pass. The icon drawing is
         // rebuilt only when the flag differs or nothing is remembered yet.
         boolean connectedChanged = $composer.changed(connected);
         Object drawBlock = $composer.rememberedValue();
         if (connectedChanged || drawBlock == ComposerDefaults.empty) {
            drawBlock = new PowerIconDrawing(connected);
            $composer.updateRememberedValue(drawBlock);
         }

         Canvases.canvas(iconModifier, (Function1)drawBlock, $composer, 6);
         Spacers.spacer($composer, SizeKt.height(base, 10.0F));
         // ConnectedEvent gives the disconnect label and StatusEvent gives cancel. Every other
         // state, errors included, gives connect.
         String connectLabel = connected ? "Отключить" : (cancelling ? "Отмена" : "Подключить");
         long labelColor = connected ? ColorPalette.primary : ColorPalette.textPrimary;
         long labelTextSize = TextUnitKt.getSp(16);
         TextKt.Text(connectLabel, null, labelColor, labelTextSize, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 199680, 0, 131026);
         $composer.endGroup(true);
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ConnectBlock(state, enabled, onClick, $changed);
      }
   }

   /**
    * Filled primary-color button with a minimum height of 52, 12 corners, 22 padding and a
    * semibold 16 sp onPrimary label. Only enabled can be defaulted, through the 4 bit of $default,
    * in which case it becomes true.
    */
   public static final void primaryButton(String text, Modifier modifier, boolean enabled, Function0 onClick, Composer $composer, int $changed, int $default) {
      onClick.getClass();
      $composer.startRestartGroup(757465924);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.changed(text) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= $composer.changed(modifier) ? 32 : 16;
      }

      int enabledDefault = $default & 4;
      if (enabledDefault != 0) {
         dirty |= 384;
      } else if (($changed & 384) == 0) {
         dirty |= $composer.changed(enabled) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
      }

      // 1171 covers the text, modifier, enabled and onClick slots plus bit 0, and 1170 is their
      // four "same" values added together.
      if ($composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         if (enabledDefault != 0) {
            enabled = true;
         }

         Modifier buttonModifier = PaddingKt.padding(
            Decorations.clickable(
               AlphaKt.alpha(
                  Decorations.background(
                     ClipKt.clip(SizeKt.heightIn(modifier, 52.0F, Float.NaN), BorderShape.roundedCorner(12.0F)),
                     ColorPalette.primary,
                     RectangleShapeKt.getRectangleShape()
                  ),
                  enabled ? 1.0F : 0.5F
               ),
               enabled,
               null,
               new Role(0),
               onClick,
               10
            ),
            22.0F,
            0.0F,
            2
         );
         MeasurePolicy cellPolicy = Boxes.measurePolicy(Alignments.center, false);
         int hashCode = Long.hashCode($composer.compositeKeyHash);
         CompositionLocalMap locals = $composer.currentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, buttonModifier);
         Function0 constructor = ComposeNodeHolder.constructor;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, ComposeNodeHolder.setMeasurePolicy, cellPolicy);
         Updater.set($composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
         Function2 update = ComposeNodeHolder.setCompositeKeyHash;
         if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
            $composer.applyRemembered(hashCode, update);
         }

         Updater.set($composer, ComposeNodeHolder.setModifier, materialized);
         long labelColor = ColorPalette.onPrimary;
         FontWeight semiBoldWeight = FontWeight.Companion.getSemiBold();
         long labelTextSize = TextUnitKt.getSp(16);
         TextKt.Text(
            text, null, labelColor, labelTextSize, semiBoldWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, dirty & 14 | 200064, 0, 131026
         );
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart block gets the resolved enabled value, which is true when it was defaulted,
         // together with the original $default.
         scope.updateBlock = new PrimaryButtonBlock(text, modifier, enabled, onClick, $changed, $default);
      }
   }

   /**
    * Row with a 9-wide colored dot and a 20 sp semibold label naming the connection state. The
    * label and dot color come from the state type. A repeating alpha animation runs on every pass
    * but is applied to the dot only for StatusEvent.
    */
   public static final void statusBadge(SettingsState state, Composer $composer, int $changed) {
      $composer.startRestartGroup(870605386);
      int dirty = $changed | ($composer.changed(state) ? 4 : 2);
      if ($composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Pair badge;
         // ErrorEvent and IdleEvent share the not-connected label and differ only in the dot
         // color, error versus inactive.
         if (state instanceof ConnectedEvent) {
            badge = new Pair("Защищено", new BoxedColor(ColorPalette.success));
         } else if (state instanceof StatusEvent) {
            badge = new Pair("Подключение", new BoxedColor(ColorPalette.primary));
         } else if (state instanceof ErrorEvent) {
            badge = new Pair("Не подключено", new BoxedColor(ColorPalette.error));
         } else {
            // Only the four known states produce a badge. Anything else throws
            // NoWhenBranchMatchedException.
            if (!Intrinsics.areEqual(state, IdleEvent.INSTANCE)) {
               throw new NoWhenBranchMatchedException();
            }

            badge = new Pair("Не подключено", new BoxedColor(ColorPalette.inactive));
         }

         String label = (String)badge.getFirst();
         long color = ((BoxedColor)badge.getSecond()).value;
         // The transition and animation are created on every pass whatever the state, so their
         // slots stay in place when the state changes. The value swings between 1.0 and 0.35 on a
         // 1200 ms tween, repeating.
         State<Float> pulse = PulseAnimator.animateFloat(
            PulseAnimator.rememberTransition($composer, 0), 1.0F, 0.35F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1200, 6, null), 4), $composer, 29112, 0
         );
         Alignment.Vertical verticalAlignment = Alignments.centerVertically;
         MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
         int hashCode = Long.hashCode($composer.compositeKeyHash);
         CompositionLocalMap locals = $composer.currentCompositionLocalMap();
         Modifier base = Modifier.Companion;
         Modifier modifier = ComposedModifierKt.materializeModifier($composer, base);
         Function0 constructor = ComposeNodeHolder.constructor;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(constructor);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, ComposeNodeHolder.setMeasurePolicy, policy);
         Updater.set($composer, ComposeNodeHolder.setResolvedCompositionLocals, locals);
         Function2 update = ComposeNodeHolder.setCompositeKeyHash;
         if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
            $composer.applyRemembered(hashCode, update);
         }

         Updater.set($composer, ComposeNodeHolder.setModifier, modifier);
         // the dot pulses only while a connection is being established
         Modifier badgeModifier = Decorations.background(
            ClipKt.clip(
               AlphaKt.alpha(
                  SizeKt.size(base, 9.0F),
                  state instanceof StatusEvent ? pulse.getValue() : 1.0F
               ),
               RoundedCornerShapeKt.getCircleShape()
            ),
            color,
            RectangleShapeKt.getRectangleShape()
         );
         Boxes.box(badgeModifier, $composer, 0);
         Spacers.spacer($composer, SizeKt.width(10.0F));
         long labelColor = ColorPalette.textPrimary;
         long labelTextSize = TextUnitKt.getSp(20);
         TextKt.Text(
            label, null, labelColor, labelTextSize, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 200064, 0, 131026
         );
         $composer.endGroup(true);
      } else {
         $composer.skipToGroupEnd();
      }

      RecomposeScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new StatusBadgeBlock($changed, 14, state);
      }
   }

   static {
      // Built once when the class loads, from textSecondary at 12 sp.
      long fontSize = TextUnitKt.getSp(12);
      long color = ColorPalette.textSecondary;
      versionTextStyle = new TextStyleSpec(color, fontSize, null, 0L, 0, 0L, 16777180);
   }
}
