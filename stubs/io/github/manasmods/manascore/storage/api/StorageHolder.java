// Stand-in for ManasCore's StorageHolder: what carries storages (every entity).
package io.github.manasmods.manascore.storage.api;

public interface StorageHolder {
    <T extends Storage> T getStorage(StorageKey<T> key);
}
