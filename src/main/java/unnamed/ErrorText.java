package unnamed;

/** A form's error line, in the error colour; nothing while there is no error. */
public final class ErrorText {
    private ErrorText() {
    }

    public static void show(String message, Composer composer, int changed) {
        if (message == null) {
            composer.startReplaceGroup(-1030651245);
        } else {
            composer.startReplaceGroup(-1030649722);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c.b(ModifierCompanion.INSTANCE, 8.0F));
            Text.render(message, null, ColorPalette.error, ResultUtils.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3072, 0, 131058);
        }
        composer.end(false);
    }
}
