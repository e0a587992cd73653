package d.j.g.n.b;

/**
 * Four constants, each with an int f; declaration order differs from f order, for example M has f
 * 0 but comes second.
 */
public enum a {
  L(1),
  M(0),
  Q(3),
  H(2);

  public final int f;

  a(int f) {
    this.f = f;
  }
}
