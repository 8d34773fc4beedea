/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package org.valmedex;

public interface TranslucentAttachable
{
	
}
