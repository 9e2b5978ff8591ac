package org.ow2.frascati.component.factory.api;

/**
 * Signature of the "membrane-generation" interface.
 */
public interface MembraneGeneration
{
}
