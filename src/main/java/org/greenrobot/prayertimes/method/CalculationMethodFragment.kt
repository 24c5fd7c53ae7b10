package org.greenrobot.prayertimes.method

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.mapper.toCalculationEntity
import app.net.ApiClient
import app.repository.CityRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.prayertimes.R
import org.greenrobot.prayertimes.database.PtDatabase
import org.greenrobot.ramadancalendar.model.CalculateMethod
import retrofit2.Response
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The calculation methods from the server; the chosen one becomes the selected method, and the
 * times of the saved cities are downloaded again with it (which also sets the next alarm).
 */
class CalculationMethodFragment : Fragment(R.layout.pt_calculation_method) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.requireViewById<ListView>(R.id.methodList)
        val app = requireContext().applicationContext
        val database = PtDatabase.getInstance(app, GlobalScope)
        val methodDao = database.calculationMethodDao()
        viewLifecycleOwner.lifecycleScope.launch {
            val response = try {
                suspendCoroutineUninterceptedOrReturn<Response<List<CalculateMethod>>> {
                    ApiClient.apiService().getCalculationMethods(Locale.getDefault().language, it)
                }
            } catch (e: IOException) {
                null
            }
            if (response == null || !response.isSuccessful) {
                Toast.makeText(app, R.string.rm_cl_error_connection, Toast.LENGTH_LONG).show()
                return@launch
            }
            // The stored choice wins over the server's default.
            val selectedId = methodDao.getSelectedMethod()?.id
            val methods = response.body().orEmpty().map { it.toCalculationEntity() }
                .map { if (selectedId == null) it else it.copy(selected = it.id == selectedId) }
            methodDao.insertAll(methods)
            list.adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_single_choice, methods.map { it.name })
            list.setItemChecked(methods.indexOfFirst { it.selected }, true)
            list.setOnItemClickListener { _, _, position, _ ->
                // beyond the screen's view: leaving the screen at once does not cancel the refetch
                GlobalScope.launch {
                    methodDao.select(methods[position].id)
                    CityRepository(database).refreshCities(app)
                }
            }
        }
    }
}
