package q5;

import kotlinx.coroutines.flow.SharingCommand;

/** Stands for kotlinx.coroutines' SharingCommand. */
public final class d0_2 {
    public static final SharingCommand START = SharingCommand.START;
}
