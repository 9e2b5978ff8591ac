// Stand-in for the component runtime's intent handler interface, which cannot be had here.
package org.ow2.frascati.tinfi.api;

import org.ow2.frascati.tinfi.IntentJoinPointImpl;

public interface IntentHandler
{
  Object invoke(IntentJoinPointImpl<?> ijp) throws Throwable;
}
