/*
 * Checks client and server certificate chains by delegating to the platform's default
 * X509TrustManager, which platformTrustManager looks up afresh on every call. getAcceptedIssuers
 * returns the platform's issuers, or an empty array when the lookup fails. Lookup failures surface
 * from the check methods as CertificateException, so a chain is rejected rather than accepted when
 * no platform manager can be obtained.
 */
package app.player.listeners;

import android.annotation.SuppressLint;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertsManager implements X509TrustManager {

    @Override
    @SuppressLint({"TrustAllX509TrustManager"})
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Valida el certificado de cliente con el gestor de confianza de la plataforma.
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    @SuppressLint({"TrustAllX509TrustManager"})
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Valida el certificado de servidor con el gestor de confianza de la plataforma.
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Devuelve los emisores de certificados aceptados por la plataforma.
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            return new X509Certificate[0];
        }
    }

    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust anchors.
            factory.init((KeyStore) null);
            // The first X509TrustManager in the factory's array is returned, and other manager
            // types are skipped.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wrapping keeps the checked exception type that the X509TrustManager methods declare.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }
}
