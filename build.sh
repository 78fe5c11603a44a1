# Prepares Android's parts, then runs mvn test.
set -e
npm i --no-save --prefix . @capacitor/android@6.2.1
A=14-robolectric-10818077
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp dependency:copy -Dartifact=org.robolectric:android-all:$A -DoutputDirectory=target
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
for f in $(tr : '\n' <cp | grep aar$); do unzip -qo $f -d ${f##*/}; unzip -qo ${f##*/}/classes.jar -d classes; done
sed -i 's/<id name=/<item type="id" name=/' *.aar/res/values/values.xml
aapt package -fm --auto-add-overlay --custom-package com.getcapacitor.android -M ../src/main/AndroidManifest.xml $(printf ' -S %s' ../src/main/res $C/res *.aar/res) \
  --extra-packages $(sed -n 's/.*package="\(.*\)".*/\1/p' *.aar/AndroidManifest.xml | paste -sd:) -A ../src/main/assets -A $C/assets -J . -F app.apk -I android-all-$A.jar
javac -d classes -cp classes:$(cat cp) $(find $C/java . -name '*.java')
cd .. && mvn test
