package e4

/** Plain stand-in of WorkManager's WorkSpec under the name the code calls. */
class p_2
