package j1

// Plain stand-ins of Compose's pointer input under the names the code calls: z_2 the pointer input
// scope, j0_2 its node (D0 awaits a pointer event scope), h0_2 that scope (a awaits an event), l_2
// the event pass, k_2 an event. No events arrive.

interface z_2

class j0_2 : z_2 {
    fun D0(block: Any?): Any? = null
}

interface h0_2 {
    fun a(pass: l_2): Any
}

enum class l_2 { Initial }

class k_2
