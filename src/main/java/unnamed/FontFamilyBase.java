package unnamed;

/** Base of the copied font families (the real FontFamily's constructor is not public). */
public abstract class FontFamilyBase {
}
