package app.contact

/**
 * Passes Unit to the held continuation each time a() is called.
 */
class ResumeCallback(private val continuation: v.a.b2.d_2<Unit>) : d.n.b.a.a_2 {
    override fun a() {
        continuation.a(Unit)
    }
}
