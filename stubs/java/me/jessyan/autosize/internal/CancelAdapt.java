// Stand-in for the unserved AndroidAutoSize library: only the members this app calls.
// Marker for screens that keep the system density (this build applies no density adaptation).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
