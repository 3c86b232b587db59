/*
 * Registers an in-memory JCA provider named "AndroidKeyStore" whose key store and AES key
 * generator share one alias-to-key map. Generating a key through this provider's KeyGenerator with
 * a KeyGenParameterSpec stores the key under the spec's alias, and the KeyStore side then finds it
 * by that alias. install has to run before anything asks for the provider by name. The map lives
 * in the object, so keys outlive a single test unless an entry is deleted.
 */
package com.nortalin.driver.core

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Host part (the device's key store): an in-memory "AndroidKeyStore" JCA provider, so that AndroidX Security's
 * MasterKey / EncryptedSharedPreferences work under Robolectric, which has no Android key store.
 */
object FakeAndroidKeyStore {
    /**
     * Read and written by both FakeKeyStore and FakeAesKeyGenerator; it is a plain HashMap with no
     * locking, and it holds secret keys only.
     */
    private val keys = HashMap<String, SecretKey>()

    fun install() {
        // The check keeps a second call from adding a duplicate provider; addProvider puts it last
        // in preference order, and lookups by the name "AndroidKeyStore" still reach it.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(FakeProvider())
    }

    class FakeProvider : Provider("AndroidKeyStore", 1.0, "In-memory AndroidKeyStore for Robolectric") {
        init {
            // JCA creates these classes reflectively from their class names through their no-arg
            // constructors. Only these two services exist, so asking this provider for any other
            // type or algorithm throws NoSuchAlgorithmException.
            put("KeyStore.AndroidKeyStore", FakeKeyStore::class.java.name)
            put("KeyGenerator.AES", FakeAesKeyGenerator::class.java.name)
        }
    }

    class FakeKeyStore : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        /**
         * No certificates are ever kept, so every certificate query answers null or false.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * No creation date is stored, so each call reports the current time.
         */
        override fun engineGetCreationDate(alias: String): Date = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // Any key that is not a SecretKey fails this cast with ClassCastException; an existing
            // alias is overwritten.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * toList takes a snapshot, so deleting entries while walking the enumeration does not
         * touch a live view of the map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        /**
         * Every entry is a key entry, so this matches engineContainsAlias.
         */
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Storing and loading do nothing, so KeyStore.load(null) only marks the store as ready and
         * its contents exist only in memory.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class FakeAesKeyGenerator : KeyGeneratorSpi() {
        /**
         * The actual AES key material comes from the JDK's SunJCE provider; this class only
         * records where the key goes.
         */
        private val generator: KeyGenerator = KeyGenerator.getInstance("AES", "SunJCE")
        /**
         * Set by the spec-based engineInit and needed later by engineGenerateKey for the alias.
         */
        private var spec: KeyGenParameterSpec? = null

        /**
         * Only the init that takes a parameter spec is supported; both other inits throw.
         */
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other spec type, or null, fails this cast.
            val spec = params as KeyGenParameterSpec
            this.spec = spec
            // The key size comes from the spec, for example 256 gives a 256-bit AES key; with no
            // random passed in, a fresh SecureRandom is used.
            generator.init(spec.keySize, random ?: SecureRandom())
        }
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineGenerateKey(): SecretKey {
            val key = generator.generateKey()
            // Calling this before the spec-based init throws on spec!!; generating a second key
            // under the same alias replaces the first.
            keys[spec!!.keystoreAlias] = key
            return key
        }
    }
}
