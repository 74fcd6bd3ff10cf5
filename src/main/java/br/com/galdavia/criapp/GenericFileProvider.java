/*
 * A FileProvider subclass with no members of its own, so it only inherits the parent's behaviour.
 */
package br.com.galdavia.criapp;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {}
