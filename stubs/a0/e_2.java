package a0;

/** Plain stand-in of Compose's RoundedCornerShape under the name the code calls; shapes are not drawn. */
public final class e_2 {
}
