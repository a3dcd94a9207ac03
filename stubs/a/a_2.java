package a;

/** Plain stand-in of Compose's Composer.Empty sentinel type under the name the code calls. */
public final class a_2 {
}
