package android.support.v4.app;

/**
 * Stand-in for the old support library's Fragment (no Jetifier here): arouter-compiler 1.5.2 looks
 * this type up when it starts, and arouter-api tests routed objects against it.
 */
public class Fragment {
  public void setArguments(android.os.Bundle args) {}
}
