/*
 * Builds a composite whose type declares no interfaces, so listFc gives an empty array.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.type.BasicComponentType;

/**
 * Makes a composite of the empty type.
 */
public class scaCompositeFCb62
{
  public Component newFcInstance () throws org.objectweb.fractal.api.factory.InstantiationException
  {
    ComponentImpl composite = new ComponentImpl(new BasicComponentType(new InterfaceType[0]));
    // Without this entry Fractal.getContentController could not reach the subcomponent list.
    composite.interfaces.put("content-controller", composite);
    return composite;
  }
}
