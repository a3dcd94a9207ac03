package o1;

/** Plain stand-in of Compose's ComposeUiNode under the name the code calls. */
public interface l_2 {
    k_2 d = new k_2();
}
