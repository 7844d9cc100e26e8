/*
 * Encrypts or decrypts a file or stream with AES/CBC/PKCS5Padding into an output file. The file
 * and stream entry points differ only in cipher mode and input source, and all of them end in
 * processStream. processStream buffers the whole input, runs one doFinal and only then writes the
 * output, logging and rethrowing any failure. generateKey separately makes a random 256-bit key.
 */
package unnamed

import android.util.Log
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesFileCipher {
    private val TAG = AesFileCipher::class.java.simpleName
    private const val ALGORITHM = "AES/CBC/PKCS5Padding"

    /**
     * 加密文件
     */
    fun encryptFile(key: String, inputFile: File, outputFile: File) {
        processFile(
            Cipher.ENCRYPT_MODE,
            key,
            inputFile,
            outputFile
        )
    }

    /**
     * 解密文件
     */
    fun decryptFile(key: String, inputFile: File, outputFile: File) {
        processFile(
            Cipher.DECRYPT_MODE,
            key,
            inputFile,
            outputFile
        )
    }

    /**
     * Closes the input stream it opens even when processStream throws, and the exception is logged
     * and rethrown.
     */
    private fun processFile(cipherMode: Int, key: String, file: File, outputFile: File) {
        try {
            FileInputStream(file).use { inputStream ->
                processStream(cipherMode, key, inputStream, outputFile)
            }
        } catch (e: Exception) {
            Logger.log(TAG, Log.getStackTraceString(e))
            throw e
        }
    }

    /**
     * The caller keeps ownership of the stream: it is read to its end but not closed.
     */
    fun encryptStream(key: String, inputStream: InputStream, outputFile: File) {
        processStream(Cipher.ENCRYPT_MODE, key, inputStream, outputFile)
    }

    fun decryptStream(key: String, inputStream: InputStream, outputFile: File) {
        processStream(Cipher.DECRYPT_MODE, key, inputStream, outputFile)

    }

    /**
     * 生成参数并执行加密解密操作
     */
    private fun processStream(cipherMode: Int, key: String, inputStream: InputStream, outputFile: File) {
        try {
            // The key string's UTF-8 bytes are used directly as the raw AES key, so init throws
            // InvalidKeyException unless they number 16, 24 or 32.
            val keyData: ByteArray = key.toByteArray()
            val secretKey: SecretKey = SecretKeySpec(keyData, "AES")
            val cipher = Cipher.getInstance(ALGORITHM)
            // Both modes build the same 16-byte IV, one AES block, so decryption reproduces the
            // setup that encryption used.
            val iv = ByteArray(16)
            val ivParameterSpec = IvParameterSpec(iv)
            cipher.init(
                cipherMode,
                secretKey,
                ivParameterSpec
            )
            val byteArrayOutputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var bytesRead: Int
            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                byteArrayOutputStream.write(
                    buffer,
                    0,
                    bytesRead
                )
            }
            // A wrong key or damaged ciphertext throws here, before outputFile is opened, so an
            // existing output file is left as it was.
            val outputBytes = cipher.doFinal(byteArrayOutputStream.toByteArray())
            FileOutputStream(outputFile).use { outputStream ->
                outputStream.write(outputBytes)
            }
        } catch (e: Exception) {
            Logger.log(TAG, Log.getStackTraceString(e))
            throw e
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun generateKey(): SecretKey? {
        val keyGen = KeyGenerator.getInstance("AES")
        keyGen.init(256)
        return keyGen.generateKey()
    }
}
