package a4

// Plain stand-ins of WorkManager's constraint tracking under the names the code calls: e_2 the
// listener of constraint changes, c_2 a constraints state.

interface e_2 {
    fun e(workSpec: e4.p_2, state: c_2)
}

class c_2
