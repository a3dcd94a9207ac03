package u

// Plain stand-ins of Compose foundation's interactions under the names the code calls: k_2 is
// Interaction; o_2/p_2/n_2 press, release, cancel; h_2/i_2 hover enter and exit; d_2/e_2 focus and
// unfocus; b_2/c_2/a_2 drag start, stop and cancel. Each closing one holds its opening one in a.

interface k_2

class o_2 : k_2

class h_2 : k_2

class d_2 : k_2

class b_2 : k_2

class p_2(@JvmField val a: o_2) : k_2

class n_2(@JvmField val a: o_2) : k_2

class i_2(@JvmField val a: h_2) : k_2

class e_2(@JvmField val a: d_2) : k_2

class c_2(@JvmField val a: b_2) : k_2

class a_2(@JvmField val a: b_2) : k_2
