/*
 * Exposes certificate loading as one Completable that finishes after installation.
 */
package com.norravan.vpn.domain.repositories.storage

import io.reactivex.Completable

interface IFirebaseStorageRepository {

    fun fetchSslCertificate(): Completable
}
