package org.ow2.frascati.component.factory.bralara.impl;

import org.ow2.frascati.component.factory.api.MembraneGeneration;

/**
 * Content of the "bralara" component.
 */
public class BralaraComponent implements MembraneGeneration
{
}
