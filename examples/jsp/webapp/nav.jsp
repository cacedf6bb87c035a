<%@ include file="/WEB-INF/spec.jspf" %>
<db:select id="items" connectionSpec="conn"><db:sql>SELECT NAME FROM ITEMS ORDER BY ID</db:sql></db:select>
rows: <db:getColumn name="items" index="1"/> <db:nextRow name="items"/><db:getColumn name="items" index="1"/> <db:nextRow name="items"/><db:getColumn name="items" index="1"/> <db:previousRow name="items"/><db:getColumn name="items" index="1"/>
<db:procedureCall id="over" connectionSpec="conn"><db:sql>{call ITEMS_OVER(:min)}</db:sql><db:parameter parmName="min" type="INTEGER" value="${param.min}"/></db:procedureCall>
<db:procedureCallRef name="over"/>
over: <db:repeat name="over"><db:getColumn colName="NAME"/>;</db:repeat>
<db:nextResultSet name="over"/>under: <db:repeat name="over"><db:getColumn colName="NAME"/>;</db:repeat> <db:previousResultSet name="over"/>back: <db:getColumn name="over" index="1"/>
<db:procedureCall id="total" connectionSpec="conn"><db:sql>{call TOTAL_QTY(:total)}</db:sql><db:parameter parmName="total" mode="out" type="INTEGER"/></db:procedureCall>
total: <db:getParameter name="total" parmName="total"/>
