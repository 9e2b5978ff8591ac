/*
 * Builds a composite whose type declares one server interface, membrane-generation, and registers
 * the composite as its own content and binding controller.
 */
package bralara.generated;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.ow2.frascati.component.factory.api.MembraneGeneration;
import org.ow2.frascati.component.factory.api.MembraneGenerationFcInItf;

/**
 * Makes a composite that exports a membrane-generation server interface, with nothing behind it
 * until it is bound.
 */
public class scaCompositeFCe499a5f0
{
  public Component newFcInstance () throws org.objectweb.fractal.api.factory.InstantiationException
  {
    // The three false flags make this a single, mandatory server interface.
    InterfaceType itfType = new BasicInterfaceType("membrane-generation", MembraneGeneration.class.getName(), false, false, false);
    ComponentImpl composite = new ComponentImpl(new BasicComponentType(new InterfaceType[] {itfType}));
    composite.interfaces.put("content-controller", composite);
    composite.interfaces.put("binding-controller", composite);
    // The null target leaves the export unbound: lookupFc gives null until bindFc stores the inner
    // component's interface object.
    composite.interfaces.put("membrane-generation", new MembraneGenerationFcInItf(composite, "membrane-generation", itfType, false, null));
    return composite;
  }
}
