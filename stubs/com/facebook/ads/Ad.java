// Stand-in for the Facebook ad SDK's ad, which its listeners are told about.
package com.facebook.ads;

public interface Ad {
}
