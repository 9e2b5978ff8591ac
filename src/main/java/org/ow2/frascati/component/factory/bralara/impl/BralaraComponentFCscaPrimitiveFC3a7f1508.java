/*
 * Assembles the primitive bralara component: a type with one membrane-generation server interface,
 * a property controller, and an interface object whose target is a new BralaraComponent directly,
 * with no interceptor between them. No life-cycle, content or binding controller is registered, so
 * lookups of those names throw NoSuchInterfaceException.
 */
package org.ow2.frascati.component.factory.bralara.impl;

import bralara.generated.ComponentImpl;
import bralara.generated.SCAPropertyControllerImpl;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.ow2.frascati.component.factory.api.MembraneGeneration;
import org.ow2.frascati.component.factory.api.MembraneGenerationFcInItf;

/**
 * Makes the primitive "bralara" component: SCA properties and a membrane-generation server
 * interface.
 */
public class BralaraComponentFCscaPrimitiveFC3a7f1508
{
  public Component newFcInstance () throws org.objectweb.fractal.api.factory.InstantiationException
  {
    InterfaceType itfType = new BasicInterfaceType("membrane-generation", MembraneGeneration.class.getName(), false, false, false);
    ComponentImpl component = new ComponentImpl(new BasicComponentType(new InterfaceType[] {itfType}));
    // This factory sets no property, so getValue returns null for any name until setValue runs.
    component.interfaces.put("sca-property-controller", new SCAPropertyControllerImpl());
    component.interfaces.put("membrane-generation", new MembraneGenerationFcInItf(component, "membrane-generation", itfType, false, new BralaraComponent()));
    return component;
  }
}
