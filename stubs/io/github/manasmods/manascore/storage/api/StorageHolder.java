// Stand-in for ManasCore.
package io.github.manasmods.manascore.storage.api;

public interface StorageHolder {}
